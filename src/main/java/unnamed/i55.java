// Façade: compose-resources' ThemeQualifier under the obfuscated name i55 (o = its Companion, a = selectByValue).
package unnamed;

import org.jetbrains.compose.resources.ThemeQualifier;

public final class i55 {
    public static final Companion o = new Companion();

    public static final class Companion {
        public ThemeQualifier a(boolean isDark) {
            return ThemeQualifier.Companion.selectByValue(isDark);
        }
    }
}
