// Façade: compose-ui's LocalContext (AndroidCompositionLocals_androidKt) under the name CompositionLocals.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class CompositionLocals {
    /**
     * Returns the same LocalContext as ContextLocal.getKey, but typed as providable, so callers
     * can also supply a Context for a subtree.
     */
    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
