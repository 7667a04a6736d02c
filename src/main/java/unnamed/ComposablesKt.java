// Façade: the Compose runtime's ComposablesKt (currentCompositeKeyHashCode, invalidApplier).
package unnamed;

public abstract class ComposablesKt {
    /**
     * Passes the changed flags on to the runtime's getter for the current composite key hash.
     */
    public static long currentCompositeKeyHash(ComposerState composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer.composer, changed);
    }

    public static void invalidApplier() {
        // Forwards to the runtime helper, which raises an error rather than returning.
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
