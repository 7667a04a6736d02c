/*
 * Calls small value types and helpers from Java: a channel result kept in unboxed form and read
 * through its static _impl functions, equality of plain value classes, an atomic flag setter, a
 * value bound to a predicate under quiet or strict verification, a navigation stack with a clear
 * callback, and constants, fallbacks and exception helpers. The three tests share no state and
 * each builds its own inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.window.core.VerificationMode;
import androidx.window.core.WindowStrictModeException;
import io.ktor.client.request.RequestBodyKt;
import io.ktor.http.IllegalHeaderValueException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class SmallValuesTest {
    @Test
    public void channelResults() {
        Throwable cause = new IllegalStateException("gone");
        // success, failure and closed return the unboxed form as an Object; box_impl wraps it so
        // that toString and equals can be checked.
        Object ok = ChannelResult.Companion.success(5);
        Object failed = ChannelResult.Companion.failure();
        Object closed = ChannelResult.Companion.closed(cause);
        assertEquals("Value(5)", ChannelResult.box_impl(ok).toString());
        assertEquals("Value(Failed)", ChannelResult.box_impl(failed).toString());
        assertEquals("Closed(" + cause + ")", ChannelResult.box_impl(closed).toString());
        assertTrue(ChannelResult.isSuccess_impl(ok) && !ChannelResult.isSuccess_impl(failed) && !ChannelResult.isSuccess_impl(closed));
        assertEquals(5, ChannelResult.getOrNull_impl(ok));
        assertNull(ChannelResult.getOrNull_impl(closed));
        assertTrue(ChannelResult.isClosed_impl(closed) && !ChannelResult.isClosed_impl(failed));
        assertSame(cause, ChannelResult.exceptionOrNull_impl(closed));
        assertNull(ChannelResult.exceptionOrNull_impl(failed));
        // Two separately built closed results with the same cause are equal once boxed.
        assertEquals(ChannelResult.box_impl(closed), ChannelResult.box_impl(ChannelResult.Companion.closed(cause)));
    }

    @Test
    public void smallValues() {
        assertEquals(new AccessibilityAction("Open", null), new AccessibilityAction("Open", null));
        assertFalse(new AccessibilityAction("Open", null).equals(new AccessibilityAction("Close", null)));
        // Each key gets its own array, yet the keys are equal, so equality does not rest on array
        // identity; changing the first number to 2 breaks it.
        assertEquals(new ObjectArrayKey(new Object[] {"a"}, 1, 1), new ObjectArrayKey(new Object[] {"a"}, 1, 1));
        assertFalse(new ObjectArrayKey(new Object[] {"a"}, 1, 1).equals(new ObjectArrayKey(new Object[] {"a"}, 2, 1)));

        AtomicInteger flags = new AtomicInteger(0b0001);
        // Setting 0b0110 on 0b0001 returns the combined value 0b0111.
        assertEquals(0b0111, AtomicFlags.setFlagsIfAbsent(flags, 0b0110));
        // Every bit of 0b0010 is already set, so the call returns 0.
        assertEquals(0, AtomicFlags.setFlagsIfAbsent(flags, 0b0010));

        ResourceRequest<Object, Boolean> positive = v -> (Integer) v > 0;
        ResourceRequest<Object, Boolean> negative = v -> (Integer) v < 0;
        // In quiet mode a value that fails its predicate comes back as null: 5 passes positive and
        // fails negative.
        KeyedValue quiet = KeyedValue.Companion.create(5, "tag", new Mode(VerificationMode.QUIET), DefaultReporter.INSTANCE);
        assertEquals(5, quiet.bind("positive", positive).getValue());
        assertNull(quiet.bind("negative", negative).getValue());
        KeyedValue strict = KeyedValue.Companion.create(5, "tag", new Mode(VerificationMode.STRICT), DefaultReporter.INSTANCE);
        // In strict mode the same failing check throws WindowStrictModeException instead of
        // yielding null.
        assertThrows(WindowStrictModeException.class, () -> strict.bind("negative", negative).getValue());

        List<Object> cleared = new ArrayList<>();
        // Only onCleared is recorded; the insert, remove and move operations do nothing here, so
        // the test observes nothing but the current node.
        BaseStack stack = new BaseStack("root") {
            @Override public void onCleared() { cleared.add(current); }
            @Override public void insertTopDown(int index, Object instance) {}
            @Override public void insertBottomUp(int index, Object instance) {}
            @Override public void remove(int index, int count) {}
            @Override public void move(int from, int to, int count) {}
        };
        // down pushes and up pops: after a, b and one up, the current node is a.
        stack.down("a");
        stack.down("b");
        stack.up();
        assertEquals("a", stack.getCurrent());
        // The list records root, so current is back at root by the time onCleared runs.
        stack.clear();
        assertEquals(List.of("root"), cleared);
        stack.down("c");
        stack.up();
        assertEquals("root", stack.getCurrent());

        assertEquals("2.0.99", new SdkComponents().getVersion());
        assertTrue(FeatureFlags.INSTANCE.isEnabled());
        // orDefault returns the fallback 3 when the supplier gives NaN, and the supplier's value
        // otherwise.
        assertEquals(3f, FloatFallbacks.orDefault(() -> Float.NaN, 3), 0f);
        assertEquals(1.5f, FloatFallbacks.orDefault(() -> 1.5f, 3), 0f);
        // The key must be the same one that Ktor's request body code uses.
        assertEquals(RequestBodyKt.getBodyTypeAttributeKey(), BodyTypeAttributeKeys.BODY_TYPE_ATTRIBUTE_KEY);
    }

    @Test
    public void helpersAndExceptions() {
        // The prefix and the code are joined: "HTTP " and 404 give "HTTP 404".
        assertEquals("HTTP 404", assertThrows(IOException.class, () -> ExceptionThrowers.throwIoError("HTTP ", 404)).getMessage());
        assertEquals("a", assertThrows(IllegalArgumentException.class, () -> Preconditions.throwIllegalArgument("a")).getMessage());
        assertEquals("s", assertThrows(IllegalStateException.class, () -> Preconditions.throwIllegalState("s")).getMessage());
        // fail throws the same exception type as throwIllegalArgument.
        assertEquals("f", assertThrows(IllegalArgumentException.class, () -> Preconditions.fail("f")).getMessage());
        assertEquals("v", StringChecks.check("v"));
        // check returns a non-null string unchanged and throws NullPointerException on null.
        assertThrows(NullPointerException.class, () -> StringChecks.check(null));
        // Normalization composes e followed by a combining acute accent into the single
        // precomposed character.
        assertEquals("\u00e9", StringNormalizer.normalize("e\u0301"));

        assertEquals("bad", new ConfigException("bad").getMessage());
        // A null response is printed as null, and the text is quoted.
        assertEquals("Bad response: null. Text: \"t\"", new BadResponseException(null, "t").getMessage());
        // The message must match Ktor's own exception for the same value and index.
        assertEquals(new IllegalHeaderValueException("ab\u010Ac", 2).getMessage(), new InvalidHeaderValueException("ab\u010Ac", 2).getMessage());
    }
}
