// Façade: the Compose runtime's tracing calls (ComposerKt) under the obfuscated name gq0.
package unnamed;

public abstract class gq0 {
    public static boolean k() {
        return ComposeTracing.isTraceInProgress();
    }

    public static void n(int key, int dirty1, int dirty2, String info) {
        ComposeTracing.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void m() {
        ComposeTracing.traceEventEnd();
    }
}
