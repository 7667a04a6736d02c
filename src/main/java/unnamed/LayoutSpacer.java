package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** foundation-layout's Spacer; the second argument is always defaulted (mask 2). */
public abstract class LayoutSpacer {
    public static void place(Modifier modifier, Object unused, ComposerState composer, int changed, int mask) {
        SpacerKt.Spacer(modifier, composer.composer, changed);
    }
}
