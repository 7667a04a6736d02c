// Façade: Composer.Companion under the name ComposerSlots.COMPANION; empty() is the empty slot marker.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerSlots {
    public static final ComposerSlots COMPANION = new ComposerSlots();

    public Object empty() {
        return Composer.Companion.getEmpty();
    }
}
