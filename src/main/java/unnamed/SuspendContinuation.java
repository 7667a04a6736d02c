// Façade: kotlin Continuation under the name SuspendContinuation (wraps the real one it is given).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SuspendContinuation implements Continuation<Object> {
    public final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public SuspendContinuation(Continuation<?> continuation) {
        this.continuation = (Continuation<Object>) continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
