package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string functions: e1 is trim. */
public final class zx4 {
    public static CharSequence e1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
