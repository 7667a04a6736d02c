// Façade: kotlin's NoWhenBranchMatchedException throw under the name UnmatchedBranch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedBranch {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
