// Façade: the runtime's composition tracing calls (ComposerKt) under the name ComposeTracing.
package unnamed;

import androidx.compose.runtime.ComposerKt;

public class ComposeTracing {
    public static boolean isTraceInProgress() {
        return ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        ComposerKt.traceEventEnd();
    }
}
