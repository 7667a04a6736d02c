// Façade: kotlinx.coroutines.InterruptibleKt.runInterruptible under the name InterruptibleRunner.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.InterruptibleKt;

public final class InterruptibleRunner {
    /**
     * Runs the block on the given context and returns either its result or COROUTINE_SUSPENDED;
     * cancellation interrupts the running thread.
     */
    public static Object runInterruptible(CoroutineContext context, Loader block, SuspendContinuation continuation) {
        return InterruptibleKt.runInterruptible(context, block, continuation);
    }
}
