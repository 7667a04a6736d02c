// Façade: koin-android's androidLogger and androidContext (KoinExtKt) on a ResourceResult, under the name AndroidSetup.
package unnamed;

import android.content.Context;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.logger.Level;

public abstract class AndroidSetup {
    /** androidLogger(level), the level defaulting to INFO when bit 0 of the mask is set. */
    public static ResourceResult logger$default(ResourceResult setup, Level level, int mask, Object marker) {
        KoinExtKt.androidLogger(setup.application, (mask & 1) != 0 ? Level.INFO : level);
        return setup;
    }

    public static ResourceResult context(ResourceResult setup, Context context) {
        KoinExtKt.androidContext(setup.application, context);
        return setup;
    }
}
