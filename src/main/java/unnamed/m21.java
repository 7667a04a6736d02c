// Façade: compose-resources' DensityQualifier under the obfuscated name m21 (p = its Companion, b = selectByValue).
package unnamed;

import org.jetbrains.compose.resources.DensityQualifier;

public final class m21 {
    public static final Companion p = new Companion();

    public static final class Companion {
        public DensityQualifier b(int dpi) {
            return DensityQualifier.Companion.selectByValue(dpi);
        }
    }
}
