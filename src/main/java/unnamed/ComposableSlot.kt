// Façade: a @Composable () -> Unit slot (kotlin Function2<Composer, Int, Unit>) under the name ComposableSlot.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ComposableSlot(@JvmField val content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: ComposerState, changed: Int) {
        (content as Function2<Composer, Int, Unit>)(composer.composer, changed)
    }
}
