// Façade: compose-resources' LanguageQualifier under the obfuscated name lh2.
package unnamed;

import org.jetbrains.compose.resources.LanguageQualifier;

public final class lh2 {
    public final LanguageQualifier qualifier;

    public lh2(String language) {
        this.qualifier = new LanguageQualifier(language);
    }
}
