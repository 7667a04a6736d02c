// Façade: compose-resources' RegionQualifier under the obfuscated name zw3.
package unnamed;

import org.jetbrains.compose.resources.RegionQualifier;

public final class zw3 {
    public final RegionQualifier qualifier;

    public zw3(String region) {
        this.qualifier = new RegionQualifier(region);
    }
}
