// The app's own session wrapper: a session with its configuration.
package unnamed;

public final class SessionWrapper {
    public final Object session;
    public final ConfigSource config;

    public SessionWrapper(Object session, ConfigSource config) {
        this.session = session;
        this.config = config;
    }
}
