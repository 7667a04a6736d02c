// Façade: accompanist's rememberSystemUiController under the name SystemBarsControllers.remember (window defaulted by mask bit 0 to the composition's window).
package unnamed;

import android.view.Window;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

public abstract class SystemBarsControllers {
    public static SystemBarsController remember(Window window, ComposerState composer, int changed, int mask) {
        return new SystemBarsController(SystemUiControllerKt.rememberSystemUiController(window, composer.composer, changed, mask));
    }
}
