// Façade: foundation's Image(Painter, ...) under the name IconKt.Icon.
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public abstract class IconKt {
    public static void Icon(Painter painter, String contentDescription, ModifierChain modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, ComposerState composer, int changed, int defaults) {
        // Unwraps the modifier and composer and forwards every other argument unchanged, including
        // Compose's changed and defaults bitmasks, so callers must pass the masks Image itself
        // expects.
        ImageKt.Image(painter, contentDescription, modifier.modifier, alignment, contentScale, alpha, colorFilter, composer.composer, changed, defaults);
    }
}
