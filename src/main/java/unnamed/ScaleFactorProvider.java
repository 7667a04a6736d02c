/*
 * Per-context scale factor source. Its companion picks Api34ScaleFactorProvider when SDK_INT is 34
 * or higher and LegacyScaleFactorProvider on older versions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Abstraction for retrieving the device's screen scale factor.
 */
public interface ScaleFactorProvider {
    float getScaleFactor(Context context);

    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final ScaleFactorProvider pickImplementation() {
            if (Build.VERSION.SDK_INT >= 34) {
                return Api34ScaleFactorProvider.INSTANCE;
            }

            return LegacyScaleFactorProvider.INSTANCE;
        }
    }
}
