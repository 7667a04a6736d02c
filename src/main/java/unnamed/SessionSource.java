// The app's own session source: it holds the session that DataSourceBridges unwraps.
package unnamed;

public interface SessionSource {
    Object session();
}
