// Façade: okio's IllegalArgumentException for a string that is not a separator, under the name StringArgumentErrors.
package unnamed;

public final class StringArgumentErrors {
    public static void raise(String message, String value) {
        throw new IllegalArgumentException(message + value);
    }
}
