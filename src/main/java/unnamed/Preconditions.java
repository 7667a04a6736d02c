// Throw helpers: the NoSuchElementException that kotlin's minBy throws on an empty collection, and the argument and state
// failures.
package unnamed;

import java.util.NoSuchElementException;

public abstract class Preconditions {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Both helpers always throw and never return normally.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Always throws IllegalArgumentException with the given message and never returns normally.
     */
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
