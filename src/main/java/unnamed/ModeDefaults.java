// Façade: androidx.window core BuildConfig under the name ModeDefaults (mode = getVerificationMode).
package unnamed;

import androidx.window.core.BuildConfig;

public final class ModeDefaults {
    public static final ModeDefaults INSTANCE = new ModeDefaults();

    public Mode mode() {
        return new Mode(BuildConfig.INSTANCE.getVerificationMode());
    }
}
