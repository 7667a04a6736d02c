package unnamed;

import android.view.Window;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

/** accompanist's rememberSystemUiController (window defaulted by mask bit 0 to the composition's window). */
public abstract class SystemBarsControllers {
    public static SystemBarsController remember(Window window, ComposerState composer, int changed, int mask) {
        return new SystemBarsController(SystemUiControllerKt.rememberSystemUiController(window, composer.composer, changed, mask));
    }
}
