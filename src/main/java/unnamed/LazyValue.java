/*
 * Holds a kotlin Lazy; getValue returns its value, computing it on first read.
 */
package unnamed;

import kotlin.Lazy;

/** Wraps a kotlin Lazy. */
public final class LazyValue<T> {
    private final Lazy<T> lazy;

    LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public T getValue() {
        return lazy.getValue();
    }
}
