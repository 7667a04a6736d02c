// Façade: kotlinx-coroutines' internal withContextUndispatched (ChannelFlowKt) under the name fy.b.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.withContextUndispatched

object fy {
    suspend fun <V> b(context: CoroutineContext, value: V, countOrElement: Any?, block: suspend (V) -> Unit) =
        withContextUndispatched(context, value, countOrElement, block)
}
