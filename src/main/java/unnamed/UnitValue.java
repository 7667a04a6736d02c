// Stands for kotlin.Unit in the Java files' return types (kotlin.Unit is final).
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
