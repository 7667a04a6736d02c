// Façade: kotlin Intrinsics.areEqual under the name y82 (a = areEqual), through Checks.
package unnamed;

public final class y82 extends Checks {
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }
}
