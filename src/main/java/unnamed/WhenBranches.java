package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What a Kotlin `when` with no matching branch throws. */
public final class WhenBranches {
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
