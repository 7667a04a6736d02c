// androidx.window's DensityCompatHelperBaseImpl (package-private there) under the name LegacyScaleFactorProvider: the display metrics' density.
package unnamed;

import android.content.Context;

public final class LegacyScaleFactorProvider implements ScaleFactorProvider {
    public static final LegacyScaleFactorProvider INSTANCE = new LegacyScaleFactorProvider();

    @Override
    public float getScaleFactor(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
