// Façade: the empty Modifier (Modifier.Companion) under the name ModifierRoot.
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
}
