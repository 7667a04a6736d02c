/*
 * Wraps throwable as a kotlin Result failure, which Outcome.isFailure detects.
 */
package unnamed;

import kotlin.ResultKt;

/** kotlin's createFailure(throwable). */
public final class OutcomeFailures {
    public static Object create(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }
}
