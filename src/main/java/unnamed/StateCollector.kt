package unnamed

public class StateCollector(downstream: aj1<Any?>, private val context: iw0) : aj1<Any?> {
    /**
     * Computed once at construction and reused for every emitted value.
     */
    private val contextState = b75.e(context)
    private val emitBlock: suspend (Any?) -> Unit = { downstream.b(it) }

    override suspend fun b(value: Any?) {
        fy.b(context, value, contextState, emitBlock)
    }
}
