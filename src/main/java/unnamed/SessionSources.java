// The app's own helper: unwraps the session a SessionSource holds.
package unnamed;

public final class SessionSources {
    public static Object unwrap(SessionSource source) {
        return source.session();
    }
}
