// Façade: kotlinx FlowCollector under the name aj1 (b = emit).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface aj1<T> : FlowCollector<T> {
    suspend fun b(value: T)

    override suspend fun emit(value: T) = b(value)
}
