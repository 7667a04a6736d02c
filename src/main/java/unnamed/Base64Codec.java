package unnamed;

import kotlin.io.encoding.Base64;

/** kotlin.io.encoding.Base64; decode$default fills the defaulted range of decode(source, start, end). */
public final class Base64Codec {
    public static final Base64 DEFAULT = Base64.Default;

    public static byte[] decode$default(Base64 base64, CharSequence source, int startIndex, int endIndex, int mask, Object marker) {
        return base64.decode(source, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? source.length() : endIndex);
    }
}
