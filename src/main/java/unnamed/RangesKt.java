// Façade: kotlin.ranges.RangesKt (until, step, coerceIn) under the name RangesKt.
package unnamed;

import kotlin.ranges.IntRange;

public class RangesKt {
    /**
     * Half-open: until(0, 3) covers 0, 1 and 2, and to at or below from gives an empty range.
     */
    public static IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    /**
     * step must be positive, else kotlin throws IllegalArgumentException.
     */
    public static IntProgression step(kotlin.ranges.IntProgression progression, int step) {
        return new IntProgression(kotlin.ranges.RangesKt.step(progression, step));
    }

    /**
     * Throws IllegalArgumentException when minimum exceeds maximum; coerceIn(15, 0, 10) is 10.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
