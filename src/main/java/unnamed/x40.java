// Façade: kotlin's CollectionsKt.throwIndexOverflow under the obfuscated name x40.
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class x40 {
    public static void u() {
        CollectionsKt.throwIndexOverflow();
    }
}
