package unnamed;

public abstract class Preconditions2 {
    /**
     * Both helpers always throw and never return normally.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
