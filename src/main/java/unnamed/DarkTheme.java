// Façade: foundation's isSystemInDarkTheme (DarkThemeKt) under the name DarkTheme.isActive.
package unnamed;

import androidx.compose.foundation.DarkThemeKt;

public abstract class DarkTheme {
    public static boolean isActive(ComposerState composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(composer.composer, changed);
    }
}
