// Façade: kotlin.text.StringsKt.regionMatches under the name StringRegions.
package unnamed;

public final class StringRegions {
    /**
     * Compares length chars of text from offset with other from otherOffset, folding case per char
     * when ignoreCase is set; out-of-range offsets give false.
     */
    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}
