/*
 * Channel result carried as a raw Object. A plain value means success, the shared FAILED instance
 * means failure, and a Closed instance means the channel closed, optionally with a cause. The
 * static *_impl methods inspect the raw object, and Companion builds the raw forms. box_impl wraps
 * a raw object in a ChannelResult, whose equals, hashCode and toString delegate to the same static
 * methods.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult {
    public static final Companion Companion = new Companion(null);
    /**
     * A single shared instance; failure() returns it on every call.
     */
    public static final Failed FAILED = new Failed();
    public final Object value;

    public ChannelResult(Object value) {
        this.value = value;
    }

    public static final Failed access$getFAILED$cp() {
        return FAILED;
    }

    public static final ChannelResult box_impl(Object obj) {
        return new ChannelResult(obj);
    }

    // The raw value itself stands for the result; no wrapper is created.
    public static Object constructor_impl(Object obj) {
        return obj;
    }

    public static boolean equals_impl(Object obj, Object obj2) {
        // Only a boxed ChannelResult can match. A raw, unboxed obj2 returns false even when it
        // equals obj.
        return (obj2 instanceof ChannelResult) && Intrinsics.areEqual(obj, ((ChannelResult) obj2).getValue());
    }

    /**
     * Only Closed carries a cause, so FAILED, plain values and a Closed created with no cause all
     * give null.
     */
    public static final Throwable exceptionOrNull_impl(Object obj) {
        Closed closed = obj instanceof Closed ? (Closed) obj : null;
        if (closed != null) {
            return closed.cause;
        }
        return null;
    }

    /**
     * Closed extends Failed, so a closed result also yields null here.
     */
    public static final Object getOrNull_impl(Object obj) {
        if (obj instanceof Failed) {
            return null;
        }
        return obj;
    }

    public static int hashCode_impl(Object obj) {
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public static final boolean isClosed_impl(Object obj) {
        return obj instanceof Closed;
    }

    /**
     * Closed extends Failed, so a closed result counts as not successful.
     */
    public static final boolean isSuccess_impl(Object obj) {
        return !(obj instanceof Failed);
    }

    public static String toString_impl(Object obj) {
        // For example, success(5) prints "Value(5)", FAILED prints "Value(Failed)" because it is
        // not Closed, and a closed result prints "Closed(<cause>)".
        return obj instanceof Closed ? obj.toString() : "Value(" + obj + ')';
    }

    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public final Object getValue() {
        return this.value;
    }

    public String toString() {
        return toString_impl(this.value);
    }

    /**
     * Because Closed is a subclass of Failed, every Failed check also covers it. Two Closed
     * instances are equal when their causes are equal.
     */
    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        public boolean equals(Object other) {
            return (other instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) other).cause);
        }

        public int hashCode() {
            Throwable th = this.cause;
            return th != null ? th.hashCode() : 0;
        }

        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final <T> Object closed(Throwable th) {
            return ChannelResult.constructor_impl(new Closed(th));
        }

        public final <T> Object failure() {
            return ChannelResult.constructor_impl(ChannelResult.access$getFAILED$cp());
        }

        public final <T> Object success(T t) {
            return ChannelResult.constructor_impl(t);
        }
    }

    /**
     * Failed does not override equals, so plain Failed instances compare by identity.
     */
    public static class Failed {
        public String toString() {
            return "Failed";
        }
    }
}
