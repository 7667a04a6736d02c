/*
 * Compose helper that builds a ChromeTabs object for the current Activity, using a
 * ChromeTabsHelper taken from the dependency scope, and caches each piece across recompositions.
 * It reads the activity from ActivityLocal and falls back to the context local cast to Activity.
 * It then remembers the helper keyed on the scope and a loader lambda keyed on the activity and
 * helper. Finally it hands that loader to KeyedRemember under the hash of the ChromeTabs class
 * name. The remembered slots are positional, so the calls must run in the same order on every
 * composition.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ChromeTabsKt {
    public static final ChromeTabs rememberChromeTabs(ComposerState composer, int changes) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1902137238, changes, -1, "com.kmpstarter.ui_utils.chrome.rememberChromeTabs (ChromeTabs.android.kt:60)");
        }

        Activity activity = composer.consume(ActivityLocal.getKey());

        if (activity == null) {
            composer.startReplaceGroup(-1702179690);
            Object obj = composer.consume(ContextLocal.getKey());
            // The cast throws ClassCastException if the provided context is not an Activity.
            activity = (Activity) obj;
        } else {
            composer.startReplaceGroup(-1702180465);
        }

        composer.endReplaceGroup();

        DiScope koinScope = ScopeLookup.current(composer, 0);
        boolean changed = composer.changed(null) | composer.changed(koinScope);
        Object rememberedManager = composer.rememberedValue();

        // The helper is recomputed when an input changed or when this slot has not been filled
        // yet.
        if (changed || rememberedManager == Composer.Companion.getEmpty()) {
            rememberedManager = DiScope.getDefault(koinScope, ClassRefs.of(ChromeTabsHelper.class), null, null, 4, null);
            composer.updateRememberedValue(rememberedManager);
        }

        ChromeTabsHelper manager = (ChromeTabsHelper) rememberedManager;

        boolean factoryChanged = composer.changedInstance(activity) | composer.changedInstance(manager);
        Object rememberedLoader = composer.rememberedValue();

        if (factoryChanged || rememberedLoader == Composer.Companion.getEmpty()) {
            // An effectively final copy is needed because the lambda captures it, and activity is
            // reassigned above.
            Activity tabsActivity = activity;
            rememberedLoader = (Loader) () ->
                    createChromeTabs(tabsActivity, manager);

            composer.updateRememberedValue(rememberedLoader);
        }

        Loader loader = (Loader) rememberedLoader;

        // KeyedRemember only sees the loader, so a new activity or helper reaches it through a new
        // loader instance.
        ChromeTabs result = (ChromeTabs) KeyedRemember.remember(
                ChromeTabs.class.getName().hashCode(),
                loader,
                composer,
                0
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return result;
    }

    public static final ChromeTabs createChromeTabs(Activity activity, ChromeTabsHelper manager) {
        return new ChromeTabs(activity, manager);
    }
}
