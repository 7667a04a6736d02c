// Façade: kotlinx-coroutines' ThreadContextKt under the name b75 (e = threadContextElements).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class b75 {
    public static Object e(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
