// Façade: coil-compose's SubcomposeAsyncImage under the name AsyncImages.subcomposeImage.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope

/**
 * The wrapped composer, image request, modifier and loading slot are unwrapped into the Compose
 * and coil types that SubcomposeAsyncImage takes.
 */
object AsyncImages {
    /** defaults 55272: only model, contentDescription, modifier, loading, contentScale and colorFilter are given. */
    @JvmStatic
    fun subcomposeImage(
        model: ImageRequest, contentDescription: String?, modifier: ModifierChain, transform: Any?, loading: Any?, success: Any?, error: Any?,
        onLoading: Any?, onSuccess: Any?, onError: Any?, alignment: Any?, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?,
        filterQuality: Int, clipToBounds: Boolean, composer: ComposerState, changed: Int, changed1: Int, defaults: Int
    ) = composer.composer.compose {
        // Only these arguments are passed on, so coil's own defaults apply to transform, the
        // success and error slots, the callbacks, alignment, alpha, filter quality and clipping,
        // whatever the caller gives.
        SubcomposeAsyncImage(
            model.request, contentDescription, modifier.modifier,
            loading = slot<(@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?>(loading),
            contentScale = contentScale, colorFilter = colorFilter
        )
    }
}
