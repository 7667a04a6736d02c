/*
 * Returns the input in Unicode NFC form. For example, "e" followed by a combining acute accent
 * becomes the single character "é". A null input throws.
 */
package unnamed;

import java.text.Normalizer;

public abstract class StringNormalizer {
    public static final String normalize(String input) {
        Normalizer.Form form = Normalizer.Form.NFC;
        String normalized = Normalizer.normalize(input, form);
        normalized.getClass();
        return normalized;
    }
}
