// Façade: kotlinx JobKt under the name v92 (e = cancel$default on a context).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class v92 {
    public static void e(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        JobKt.cancel(context, cause);
    }
}
