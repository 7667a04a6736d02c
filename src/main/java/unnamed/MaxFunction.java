package unnamed;

/**
 * Integer max as a two-argument function. For example, s(3, 7) returns 7, and non-Number arguments
 * throw.
 */
public final class MaxFunction extends bp1 implements po1 {
    public static final MaxFunction INSTANCE = new MaxFunction();

    public MaxFunction() {
        super(2, qs2.class, "max", "max(II)I", 1);
    }

    public final Integer invoke(int i, int i2) {
        return Integer.valueOf(Math.max(i, i2));
    }

    @Override // unnamed.po1
    public Object s(Object obj, Object obj2) {
        return invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
