/*
 * Wraps a downstream FlowCollector so each value is emitted inside the given CoroutineContext
 * without dispatching; the thread context elements are computed once at construction and reused by
 * every emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

public class StateCollector(downstream: FlowCollector<Any?>, private val context: CoroutineContext) : FlowCollector<Any?> {
    private val contextState = threadContextElements(context)
    private val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: Any?) {
        withContextUndispatched(context, value, contextState, emitBlock)
    }
}
