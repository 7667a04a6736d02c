/*
 * Removes the lines' common indent, and a blank first or last line.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin's String.trimIndent(). */
public final class TextIndent {
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
