// Façade: activity-compose's setContent (ComponentActivityKt) under the name ActivityContent, the parent composition defaulted by mask bit 0.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ActivityContent {
    public static void setContent$default(ComponentActivity activity, CompositionContext parent, Function2 content, int mask, Object marker) {
        ComponentActivityKt.setContent(activity, (mask & 1) != 0 ? null : parent, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
