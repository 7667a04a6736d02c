// The app's own helper: adapts a session with its configuration.
package unnamed;

public final class SessionAdapters {
    public static SessionAdapter adapt(Object session, ConfigSource config) {
        return new SessionAdapter(session, config);
    }
}
