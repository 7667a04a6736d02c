// Façade: Compose's Modifier under the name ModifierChain (Companion = Modifier.Companion).
package unnamed;

import androidx.compose.ui.Modifier;

public class ModifierChain {
    public static final Companion Companion = new Companion();

    public final Modifier modifier;

    public ModifierChain(Modifier modifier) {
        this.modifier = modifier;
    }

    /**
     * Chains left to right, with this modifier's elements before other's; the result is a new
     * wrapper and neither input is changed.
     */
    public ModifierChain then(ModifierChain other) {
        return new ModifierChain(modifier.then(other.modifier));
    }

    public ModifierChain then(Modifier other) {
        return new ModifierChain(modifier.then(other));
    }

    /**
     * Equality and hash defer to the wrapped Modifier, so wrappers around equal chains compare
     * equal: Companion equals new ModifierChain(Modifier.Companion).
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierChain && modifier.equals(((ModifierChain) other).modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    public static final class Companion extends ModifierChain {
        private Companion() {
            super(Modifier.Companion);
        }
    }
}
