// Façade: compose-resources' PreviewContextConfigurationEffect (AndroidContextProviderKt) under the obfuscated name a.b that ResourceReaderKt calls; the library has no class a.
package org.jetbrains.compose.resources;

import unnamed.ComposerState;

public final class a {
    public static void b(ComposerState composer, int changed) {
        AndroidContextProviderKt.PreviewContextConfigurationEffect(composer.composer, changed);
    }
}
