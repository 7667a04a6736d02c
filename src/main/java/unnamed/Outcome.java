package unnamed;

import kotlin.Result;

/** kotlin.Result's static members (a Result is its value, or a Result.Failure). */
public final class Outcome {
    public static final Companion Companion = new Companion();

    // Result.constructor-impl
    public static Object wrap(Object value) {
        return value;
    }

    // Result.isFailure-impl
    public static boolean isFailure(Object value) {
        return value instanceof Result.Failure;
    }

    public static final class Companion {
    }
}
