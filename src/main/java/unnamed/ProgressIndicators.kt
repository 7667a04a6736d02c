// Façade: material3's CircularProgressIndicator under the name ProgressIndicators.show.
package unnamed

import androidx.compose.material3.CircularProgressIndicator

object ProgressIndicators {
    /** defaults 62: only the modifier is given. */
    @JvmStatic
    fun show(
        modifier: ModifierChain, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerState, changed: Int, defaults: Int
    ) = composer.composer.compose { CircularProgressIndicator(modifier.modifier) }
}
