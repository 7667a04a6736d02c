// Façade: kotlin.jvm.internal.Intrinsics.checkNotNull under the name ArgumentChecks.check.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArgumentChecks {
    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
