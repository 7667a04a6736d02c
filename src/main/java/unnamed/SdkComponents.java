package unnamed;

public class SdkComponents implements q34 {
    public final ez1 cache;
    public final fz1 logger;
    public final hq2 storage;
    /**
     * This field is not final, so d() returns whatever it holds at call time.
     */
    public static String SDK_VERSION = "2.0.99";

    /**
     * Each instance creates its own cache, logger and storage.
     */
    public SdkComponents() {
        this.cache = new lz2();
        this.logger = new zm();
        this.storage = new mz2();
    }

    @Override
    public void a() {
    }

    @Override
    public hq2 b() {
        return storage;
    }

    @Override
    public ez1 c() {
        return cache;
    }

    @Override
    public String d() {
        return SDK_VERSION;
    }
}
