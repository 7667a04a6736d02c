// Façade: foundation-layout's Spacer under the name LayoutSpacer.place; the second argument is always defaulted (mask 2).
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public abstract class LayoutSpacer {
    public static void place(Modifier modifier, Object unused, ComposerState composer, int changed, int mask) {
        SpacerKt.Spacer(modifier, composer.composer, changed);
    }
}
