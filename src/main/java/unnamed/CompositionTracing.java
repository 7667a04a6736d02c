// Façade: ComposeTracing under MainActivity's names.
package unnamed;

public final class CompositionTracing extends ComposeTracing {
    public static boolean isTracing() {
        return isTraceInProgress();
    }

    public static void traceStart(int key, int dirty1, int dirty2, String info) {
        traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEnd() {
        traceEventEnd();
    }
}
