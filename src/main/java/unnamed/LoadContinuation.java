// Façade: kotlin Continuation under the name LoadContinuation (the same thing as SuspendContinuation).
package unnamed;

import kotlin.coroutines.Continuation;

public class LoadContinuation extends SuspendContinuation {
    public LoadContinuation(Continuation<?> continuation) {
        super(continuation);
    }
}
