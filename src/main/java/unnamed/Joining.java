/*
 * Calls kotlin's joinToString and fills in its default for each argument whose mask bit is set.
 * Bit 1 gives separator ", ", bits 2 and 4 give empty prefix and postfix, bit 8 gives limit -1,
 * bit 16 gives truncated "..." and bit 32 gives no transform. For example, mask 63 joins [1, 2]
 * into "1, 2".
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin's Iterable.joinToString; the mask bits mark defaulted arguments as in joinToString$default. */
public final class Joining {
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
