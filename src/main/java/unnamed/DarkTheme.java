package unnamed;

import androidx.compose.foundation.DarkThemeKt;

/** foundation's isSystemInDarkTheme. */
public abstract class DarkTheme {
    public static boolean isActive(ComposerState composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(composer.composer, changed);
    }
}
