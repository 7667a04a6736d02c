// Façade: compose-resources' LocalResourceReader (a ProvidableCompositionLocal<ResourceReader>) under the name LocalResourceScope.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.compose.resources.ResourceReader;

public final class LocalResourceScope {
    /**
     * The shared instance wraps compose-resources' own LocalResourceReader, so code providing or
     * reading through INSTANCE uses that same composition local.
     */
    public static final LocalResourceScope INSTANCE = new LocalResourceScope(org.jetbrains.compose.resources.ResourceReaderKt.getLocalResourceReader());

    /**
     * Provided or read inside a composition, where its current value is the ResourceReader in
     * effect.
     */
    public final ProvidableCompositionLocal<ResourceReader> local;

    public LocalResourceScope(ProvidableCompositionLocal<ResourceReader> local) {
        this.local = local;
    }
}
