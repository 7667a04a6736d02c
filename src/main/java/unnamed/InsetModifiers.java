// Façade: foundation-layout's windowInsetsTopHeight(WindowInsets.statusBars), the modifier that sizes a spacer from the window insets, under the name InsetModifiers.from.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Modifier;

public abstract class InsetModifiers {
    public static Modifier from(Modifier modifier, ComposerState composer, int changed) {
        return WindowInsetsSizeKt.windowInsetsTopHeight(modifier, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer.composer, 6));
    }
}
