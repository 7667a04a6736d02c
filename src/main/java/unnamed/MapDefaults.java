/*
 * Returns kotlin's read-only empty map, typed for any K and V.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin's emptyMap(). */
public final class MapDefaults {
    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
