// Façade: okio.ByteString under the name ImmutableBytes (byteAt is getByte; the $default masks pick the defaults).
package unnamed;

import okio.ByteString;

public class ImmutableBytes extends ByteString {
    /**
     * One shared Companion instance, so callers reach encodeUtf8 through ImmutableBytes.COMPANION.
     */
    public static final Companion COMPANION = new Companion();

    public ImmutableBytes(ByteString bytes) {
        // The bytes are copied through toByteArray into this new ByteString, so each façade is a
        // distinct instance even when the source is already an ImmutableBytes.
        super(bytes.toByteArray());
    }

    public byte byteAt(int index) {
        return getByte(index);
    }

    public static int lastIndexOfDefault(ImmutableBytes bytes, ImmutableBytes other, int fromIndex, int mask, Object marker) {
        // Mask bit 2 marks fromIndex as defaulted, so okio's overload with its own start index is
        // called. Bit 1 is never checked, and other is always used. indexOfDefault below reads the
        // mask the same way.
        return (mask & 2) != 0 ? bytes.lastIndexOf(other) : bytes.lastIndexOf(other, fromIndex);
    }

    public static int indexOfDefault(ImmutableBytes bytes, ImmutableBytes other, int fromIndex, int mask, Object marker) {
        return (mask & 2) != 0 ? bytes.indexOf(other) : bytes.indexOf(other, fromIndex);
    }

    public static final class Companion {
        public ImmutableBytes encodeUtf8(String string) {
            return new ImmutableBytes(ByteString.encodeUtf8(string));
        }
    }
}
