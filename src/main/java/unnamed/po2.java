// Façade: the app's AppLogger under the obfuscated name po2 (a_4.a and a_4.d log at debug level).
package unnamed;

public final class po2 {
    public static final po2 a_4 = new po2();

    public void a(String tag, String message) {
        AppLogger.Companion.d(tag, message);
    }

    public void d(String tag, String message) {
        AppLogger.Companion.d(tag, message);
    }
}
