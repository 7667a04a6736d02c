// Façade: compose-ui's materializeModifier (ComposedModifierKt) under the name ComposedModifiers.materialize.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public abstract class ComposedModifiers {
    public static ModifierChain materialize(ComposerState composer, ModifierChain modifier) {
        return new ModifierChain(ComposedModifierKt.materializeModifier(composer.composer, modifier.modifier));
    }
}
