package unnamed;

/**
 * Integer min as a two-argument function. For example, s(3, 7) returns 3, and non-Number arguments
 * throw.
 */
public final class MinFunction extends bp1 implements po1 {
    public static final MinFunction INSTANCE = new MinFunction();

    public MinFunction() {
        super(2, qs2.class, "min", "min(II)I", 1);
    }

    public final Integer invoke(int i, int i2) {
        return Integer.valueOf(Math.min(i, i2));
    }

    @Override // unnamed.po1
    public Object s(Object obj, Object obj2) {
        return invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
