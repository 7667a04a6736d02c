/*
 * check returns its argument unchanged and throws NullPointerException when the argument is null.
 */
package unnamed;

public abstract class StringChecks {
    public static String check(String value) {
        value.getClass();
        return value;
    }
}
