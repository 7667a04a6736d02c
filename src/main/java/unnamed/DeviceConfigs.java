/*
 * Builds a Compose resources ResourceEnvironment from the JVM default locale and the system-wide
 * Android configuration. The result covers language, region, light or dark theme, and screen
 * density.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Objects;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ThemeQualifier;

public abstract class DeviceConfigs {

    public static final ResourceEnvironment createDeviceConfig() {
        Locale locale = Locale.getDefault();
        // Resources.getSystem() gives the system configuration, not the configuration of any
        // activity or application context.
        Configuration config = Resources.getSystem().getConfiguration();
        // Masking with 48 keeps the UI_MODE_NIGHT bits, and 32 is UI_MODE_NIGHT_YES. Night mode
        // "no" and "undefined" both select the light theme.
        boolean isNightMode = (config.uiMode & 48) == 32;
        return new ResourceEnvironment(
            new LanguageQualifier(Objects.requireNonNull(locale.getLanguage())),
            new RegionQualifier(Objects.requireNonNull(locale.getCountry())),
            ThemeQualifier.Companion.selectByValue(isNightMode),
            DensityQualifier.Companion.selectByValue(config.densityDpi)
        );
    }
}
