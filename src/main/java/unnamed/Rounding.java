// Façade: kotlin.math.MathKt.roundToInt under the name Rounding.
package unnamed;

import kotlin.math.MathKt;

public final class Rounding {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
