// The app's own configuration source; DataSourceBridges passes it on as given.
package unnamed;

public interface ConfigSource {
}
