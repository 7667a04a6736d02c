// Façade: kotlin.text.StringsKt under R8 names: h0 = indexOf$default, o0 = lastIndexOf$default (masks pick the defaults).
package unnamed;

public final class StringsKt {
    public static int h0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int o0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
