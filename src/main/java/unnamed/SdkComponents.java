/*
 * Default component set. The constructor builds a default cache, logger and storage once, and
 * getVersion reports the static SDK_VERSION.
 */
package unnamed;

public class SdkComponents implements SdkComponentSet {
    public final SdkCache cache;
    public final SdkLogger logger;
    public final SdkStorage storage;
    /**
     * This field is not final, so getVersion() returns whatever it holds at call time.
     */
    public static String SDK_VERSION = "2.0.99";

    public SdkComponents() {
        this.cache = new DefaultSdkCache();
        this.logger = new DefaultSdkLogger();
        this.storage = new DefaultSdkStorage();
    }

    @Override
    public void start() {
    }

    @Override
    public SdkStorage getStorage() {
        return storage;
    }

    @Override
    public SdkCache getCache() {
        return cache;
    }

    @Override
    public String getVersion() {
        return SDK_VERSION;
    }
}
