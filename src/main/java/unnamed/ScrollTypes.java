package unnamed;

public abstract class ScrollTypes {
    public static final eu1 MIN_FUNCTION_SET = new eu1(MinFunction.INSTANCE);
    public static final eu1 MAX_FUNCTION_SET = new eu1(MaxFunction.INSTANCE);

    public static final eu1 getMaxFunctions() {
        return MAX_FUNCTION_SET;
    }

    public static final eu1 getMinFunctions() {
        return MIN_FUNCTION_SET;
    }

    /**
     * Boxes both ints, applies the po1 from holder.a(), then unboxes. A non-Number result throws
     * ClassCastException.
     */
    public static final int applyIntFunction(l5 holder, int i, int i2) {
        return ((Number) holder.a().s(Integer.valueOf(i), Integer.valueOf(i2))).intValue();
    }
}
