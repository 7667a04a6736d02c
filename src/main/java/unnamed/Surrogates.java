// Façade: Character.isSurrogate under the name Surrogates.
package unnamed;

public final class Surrogates {
    public static boolean isSurrogate(char c) {
        return Character.isSurrogate(c);
    }
}
