// Helpers: run a @Composable block from the Kotlin façades' plain code on a real Composer; take a slot as its function type.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.compose(block: @Composable () -> T): T = (block as Function2<Composer, Int, T>)(this, 0)

/** A plain cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type rejects. */
@Suppress("UNCHECKED_CAST")
internal fun <T> slot(value: Any?): T = value as T
