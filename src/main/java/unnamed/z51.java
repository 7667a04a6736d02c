// Façade: ui-unit's Int.dp (DpKt.getDp) under the obfuscated name z51.
package unnamed;

import androidx.compose.ui.unit.DpKt;

public abstract class z51 {
    public static float j(int value) {
        return DpKt.getDp(value);
    }
}
