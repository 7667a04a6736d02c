package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;

public abstract class SaveableStateHolderDecorator {
    public static final SaveableStateHolderNavEntryDecorator rememberSaveableStateHolderNavEntryDecorator(SaveableStateHolder nav3State, ComposerState $composer, int $changed, int $default) {
        // Bit 0 of $default means nav3State was omitted, so it is taken from
        // rememberSaveableStateHolder instead.
        if (($default & 1) != 0) {
            nav3State = SaveableStateHolderKt.rememberSaveableStateHolder($composer.composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-344159445, $changed, -1, "androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator (SaveableStateHolderNavEntryDecorator.kt:35)");
        }
        boolean invalid = $composer.changed(nav3State);
        Object it = $composer.rememberedValue();
        // A new decorator is created only when nav3State changed or nothing is cached yet.
        // Otherwise the stored decorator is returned.
        if (invalid || it == Composer.Companion.getEmpty()) {
            Object obj = new SaveableStateHolderNavEntryDecorator(nav3State);
            $composer.updateRememberedValue(obj);
            it = obj;
        }
        SaveableStateHolderNavEntryDecorator result = (SaveableStateHolderNavEntryDecorator) it;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
