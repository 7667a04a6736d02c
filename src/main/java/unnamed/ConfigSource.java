// The app's own configuration source (unidentified); DataSourceBridges passes it on as given.
package unnamed;

public interface ConfigSource {
}
