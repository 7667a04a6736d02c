// Façade: compose-resources' painterResource under the name PainterResources.rememberPainter.
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import org.jetbrains.compose.resources.ImageResourcesKt;

public abstract class PainterResources {
    /**
     * Unwraps the resource and composer and passes changed straight on, so this must run during
     * composition, as painterResource does.
     */
    public static Painter rememberPainter(ImageResource resource, ComposerState composer, int changed) {
        return ImageResourcesKt.painterResource(resource.resource, composer.composer, changed);
    }
}
