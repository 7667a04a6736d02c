// Façade: the Compose runtime's Updater (node setters applied on the composer); the node type, ComposeUiNode, is Kotlin-internal.
package unnamed

import androidx.compose.runtime.Updater as RuntimeUpdater

@Suppress("UNCHECKED_CAST")
object Updater {
    @JvmStatic
    fun constructorOf(composer: ComposerState): ComposerState = composer

    @JvmStatic
    fun <V> set(updater: ComposerState, value: V, block: Any) =
        RuntimeUpdater<Any>(updater.composer).set(value, block as Any.(V) -> Unit)

    @JvmStatic
    fun set(updater: ComposerState, value: Int, block: Any) =
        RuntimeUpdater<Any>(updater.composer).set(value, block as Any.(Int) -> Unit)

    @JvmStatic
    fun reconcile(updater: ComposerState, block: Any) =
        RuntimeUpdater<Any>(updater.composer).reconcile(block as Any.() -> Unit)
}
