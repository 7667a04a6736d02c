// Façade: Compose ui-graphics' drawscope.Stroke under the obfuscated name dy4.
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

public final class dy4 {
    public final Stroke stroke;

    public dy4(Stroke stroke) {
        this.stroke = stroke;
    }
}
