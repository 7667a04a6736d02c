/*
 * Singleton whose isEnabled returns true on every call. LIMIT is a fixed constant of 8.
 */
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static final int LIMIT = 8;

    public final boolean isEnabled() {
        return true;
    }
}
