// Façade: coil3.svg.internal.Utils_androidKt.getDensity under the name DensityLookup.
package unnamed;

import android.content.Context;
import coil3.svg.internal.Utils_androidKt;

public final class DensityLookup {
    public static float density(Context context) {
        return Utils_androidKt.getDensity(context);
    }
}
