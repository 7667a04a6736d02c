// Façade: okio's IllegalArgumentException for a byte that is not a separator, under the name ByteArgumentErrors.
package unnamed;

public final class ByteArgumentErrors {
    public static void raise(String message, byte value) {
        throw new IllegalArgumentException(message + value);
    }
}
