// Façade: Compose's retain(typeHash, calculation) under the name KeyedRemember.remember.
package unnamed;

import androidx.compose.runtime.retain.RetainKt;

public final class KeyedRemember {
    public static Object remember(int typeHash, Loader calculation, ComposerState composer, int changed) {
        return RetainKt.retain(typeHash, calculation, composer.composer, changed);
    }
}
