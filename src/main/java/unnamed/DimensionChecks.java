// Façade: coil3.util.UtilsKt.isMinOrMax under the name DimensionChecks.
package unnamed;

import coil3.util.UtilsKt;

public final class DimensionChecks {
    public static boolean isMinOrMax(int value) {
        return UtilsKt.isMinOrMax(value);
    }
}
