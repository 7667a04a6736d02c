// Façade: CompositionLocalProvider giving the activity as LocalActivity to the content, under the name ActivityContentHost.
package unnamed;

import android.app.Activity;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ActivityContentHost {
    public static void provide(Activity activity, Function2 content, ComposerState composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(LocalActivityKt.getLocalActivity().provides(activity), (Function2<? super Composer, ? super Integer, Unit>) content, composer.composer, changed);
    }
}
