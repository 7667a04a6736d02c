// The app's own session adapter: a session with its configuration.
package unnamed;

public final class SessionAdapter {
    public final Object session;
    public final ConfigSource config;

    public SessionAdapter(Object session, ConfigSource config) {
        this.session = session;
        this.config = config;
    }
}
