// Façade: kotlin.Unit under the obfuscated name of5 (a = Unit.INSTANCE); kotlin.Unit is final.
package unnamed;

public final class of5 {
    public static final of5 a = new of5();

    private of5() {
    }
}
