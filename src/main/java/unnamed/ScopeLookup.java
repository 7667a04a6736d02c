// Façade: koin-compose's currentKoinScope under the name ScopeLookup.current.
package unnamed;

import org.koin.compose.KoinApplicationKt;

public final class ScopeLookup {
    public static DiScope current(ComposerState composer, int changed) {
        return new DiScope(KoinApplicationKt.currentKoinScope(composer.composer, changed));
    }
}
