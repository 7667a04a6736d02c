// The app's own helper: wraps a session with its configuration.
package unnamed;

public final class SessionWrappers {
    public static SessionWrapper wrap(Object session, ConfigSource config) {
        return new SessionWrapper(session, config);
    }
}
