// Façade: compose-resources' ResourceEnvironment under the obfuscated name jz3.
package unnamed;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class jz3 {
    public final ResourceEnvironment environment;

    public jz3(lh2 language, zw3 region, ThemeQualifier theme, DensityQualifier density) {
        this.environment = new ResourceEnvironment(language.qualifier, region.qualifier, theme, density);
    }
}
