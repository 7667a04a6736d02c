// Façade: activity-compose's LocalActivity under the name ActivityLocal.getKey.
package unnamed;

import android.app.Activity;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.CompositionLocal;

public final class ActivityLocal {
    public static CompositionLocal<Activity> getKey() {
        return LocalActivityKt.getLocalActivity();
    }
}
