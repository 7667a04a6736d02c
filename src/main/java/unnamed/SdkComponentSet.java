// The app's own SDK component set: start() starts it; its storage, cache and version.
package unnamed;

public interface SdkComponentSet {
    void start();

    SdkStorage getStorage();

    SdkCache getCache();

    String getVersion();
}
