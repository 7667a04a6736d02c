// Façade: kotlin.ranges.RangesKt coerceAtLeast/coerceAtMost under the name RangeMath (kotlin ranges, like RangesKt).
package unnamed;

/**
 * Extends the RangesKt façade, so until, step and coerceIn are reachable through RangeMath too,
 * alongside these typed bounds.
 */
public final class RangeMath extends RangesKt {
    /**
     * Lower bound only: coerceAtLeastInt(-3, 0) is 0, while coerceAtLeastInt(5, 0) stays 5.
     */
    public static int coerceAtLeastInt(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /**
     * Upper bound only, e.g. coerceAtMostInt(12, 10) is 10; the Double and Float versions clamp
     * the same way.
     */
    public static int coerceAtMostInt(int value, int maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static double coerceAtMostDouble(double value, double maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static float coerceAtMostFloat(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
