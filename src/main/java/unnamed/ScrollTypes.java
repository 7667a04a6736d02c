/*
 * Holds two shared VerticalImageAlignment instances, one built on the integer min function and one
 * on max. applyIntFunction runs an ImageAlignment's merger on two ints.
 */
package unnamed;

public abstract class ScrollTypes {
    /**
     * Both instances are created once, at class initialization, and every getter call returns the
     * same object.
     */
    public static final VerticalImageAlignment MIN_FUNCTION_SET = new VerticalImageAlignment(MinFunction.INSTANCE);
    public static final VerticalImageAlignment MAX_FUNCTION_SET = new VerticalImageAlignment(MaxFunction.INSTANCE);

    public static final VerticalImageAlignment getMaxFunctions() {
        return MAX_FUNCTION_SET;
    }

    public static final VerticalImageAlignment getMinFunctions() {
        return MIN_FUNCTION_SET;
    }

    /**
     * Boxes both ints, applies holder's merger, then unboxes. A non-Number result throws
     * ClassCastException.
     */
    public static final int applyIntFunction(ImageAlignment holder, int i, int i2) {
        return ((Number) holder.getMerger().invoke(Integer.valueOf(i), Integer.valueOf(i2))).intValue();
    }
}
