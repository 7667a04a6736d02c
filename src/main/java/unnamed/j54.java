// Façade: Compose runtime-saveable's rememberSaveableStateHolder (SaveableStateHolderKt) under the obfuscated name j54.b.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolderKt;

public abstract class j54 {
    public static b54 b(vp0 composer, int changed) {
        return new b54(SaveableStateHolderKt.rememberSaveableStateHolder(composer.state.composer, changed));
    }
}
