package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Objects;

public abstract class DeviceConfigs {

    public static final jz3 createDeviceConfig() {
        Locale locale = Locale.getDefault();
        Configuration config = Resources.getSystem().getConfiguration();
        // 48 masks the night bits of uiMode and 32 means night, so both undefined and not-night
        // give false.
        boolean isNightMode = (config.uiMode & 48) == 32;
        return new jz3(
            new lh2(Objects.requireNonNull(locale.getLanguage())),
            new zw3(Objects.requireNonNull(locale.getCountry())),
            i55.o.a(isNightMode),
            m21.p.b(config.densityDpi)
        );
    }
}
