// Façade: androidx.window VerificationMode under the name Mode.
package unnamed;

import androidx.window.core.VerificationMode;

public final class Mode {
    public final VerificationMode mode;

    public Mode(VerificationMode mode) {
        this.mode = mode;
    }
}
