// Façade: Compose ui's isDebugInspectorInfoEnabled / NoInspectorInfo (InspectableValueKt) under the name InspectorSupport.
package unnamed;

import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function1;

public abstract class InspectorSupport {
    public static boolean isDebugEnabled() {
        return InspectableValueKt.isDebugInspectorInfoEnabled();
    }

    public static Function1 noInspector() {
        return InspectableValueKt.getNoInspectorInfo();
    }
}
