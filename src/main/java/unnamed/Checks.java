// Façade: kotlin.jvm.internal.Intrinsics.areEqual under the name Checks.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
