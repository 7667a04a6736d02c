// androidx.window's DensityCompatHelperApi34Impl (package-private there) under the name Api34ScaleFactorProvider: the window metrics' density.
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class Api34ScaleFactorProvider implements ScaleFactorProvider {
    public static final Api34ScaleFactorProvider INSTANCE = new Api34ScaleFactorProvider();

    @Override
    public float getScaleFactor(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
