// Façade: CoilImageComposables.coilImage under the obfuscated name n40 (uu2, l50 and vp0 handed on as ModifierChain, ColorFilter and ComposerState).
package unnamed;

import androidx.compose.ui.layout.ContentScale;

import java.util.Map;

public abstract class n40 {
    public static void d(uu2 modifier, String imageUrl, Map headers, l50 colorFilter, ImageType vectorType, boolean contentTranslucent,
            ImageResource placeholderVector, boolean crossfade, ComposableSlot loadingContent, String contentDescription,
            ContentScale scale, vp0 composer, int changed, int changed1, int defaults) {
        CoilImageComposables.coilImage(modifier, imageUrl, headers, colorFilter == null ? null : colorFilter.filter, vectorType, contentTranslucent,
                placeholderVector, crossfade, loadingContent, contentDescription, scale, composer.state, changed, changed1, defaults);
    }
}
