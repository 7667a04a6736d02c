// Façade: the runtime's updateChangedFlags (RecomposeScopeImplKt), under both names the tree calls.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class ChangedFlags {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }
}
