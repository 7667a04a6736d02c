// Façade: androidx.activity's EdgeToEdge.enable with its defaults, under the name enable$default.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;

public abstract class EdgeToEdge {
    public static void enable$default(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, int mask, Object marker) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
