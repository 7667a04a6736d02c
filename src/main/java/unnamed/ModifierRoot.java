package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public abstract class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
}
