// Façade: Compose UI's LocalContext under the name ContextLocal.getKey.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ContextLocal {
    public static CompositionLocal<Context> getKey() {
        return AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
