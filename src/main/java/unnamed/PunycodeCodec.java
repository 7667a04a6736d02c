/*
 * Converts domain names between Unicode and the ASCII xn-- form. encodeDomain and decodeDomain
 * split the input on '.' and hand each label to encodeLabel or decodeLabel, which append to one
 * shared okio Buffer; the first failing label makes the whole result null. Pure-ASCII labels on
 * encode, and labels without the prefix on decode, are copied unchanged. Other labels go through
 * Punycode, with deltas written as base-36 variable-length integers whose thresholds are steered
 * by adapt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import okio.Buffer;
import okio.ByteString;

/**
 * Punycode encoding and decoding of internationalized domain names, label by label.
 */
public final class PunycodeCodec {
    public static final PunycodeCodec INSTANCE = new PunycodeCodec();

    public static final String ACE_PREFIX = "xn--";
    public static final ByteString ACE_PREFIX_BYTES = ByteString.Companion.encodeUtf8(ACE_PREFIX);

    /**
     * Checks only the half-open range start..end; any char of 128 or above counts as non-ASCII.
     */
    public final boolean containsNonAscii(String s, int start, int end) {
        for (int i = start; i < end; i++) {
            if (s.charAt(i) >= 128) {
                return true;
            }
        }
        return false;
    }

    public final String encodeDomain(String domain) {
        String input = domain;
        input.getClass();
        int length = input.length();
        Buffer buffer = new Buffer();
        int start = 0;
        // Each pass handles one label ending at the next '.' or at the input end; input "a." keeps
        // its trailing dot, and empty input gives "".
        while (start < length) {
            int i = StringsKt.indexOf(input, '.', start, false);
            if (i == -1) {
                i = length;
            }
            if (!encodeLabel(input, start, i, buffer)) {
                return null;
            }
            if (i >= length) {
                return buffer.readUtf8();
            }
            buffer.writeByte(46);
            start = i + 1;
        }
        return buffer.readUtf8();
    }

    public final String decodeDomain(String domain) {
        String input = domain;
        input.getClass();
        int length = input.length();
        Buffer buffer = new Buffer();
        int start = 0;
        while (start < length) {
            int i = StringsKt.indexOf(input, '.', start, false);
            if (i == -1) {
                i = length;
            }
            if (!decodeLabel(input, start, i, buffer)) {
                return null;
            }
            if (i >= length) {
                return buffer.readUtf8();
            }
            buffer.writeByte(46);
            start = i + 1;
        }
        return buffer.readUtf8();
    }

    public final List toCodePoints(String s, int start, int end) {
        List list = new ArrayList();
        for (int i = start; i < end; i++) {
            int c = s.charAt(i);
            if (Surrogates.isSurrogate((char) c)) {
                int next = i + 1;
                char low = (next >= end ? (char) 0 : s.charAt(next));
                // A lone or misordered surrogate becomes '?'.
                if (Character.isLowSurrogate((char) c) || !Character.isLowSurrogate(low)) {
                    c = 63;
                } else {
                    c = 65536 + (((c & 1023) << 10) | (low & 1023));
                    i = next;
                }
            }
            list.add(c);
        }
        return list;
    }

    /**
     * Appends label[start, end) to buffer, returning false when the running delta would overflow
     * int. Here n holds the bias (initially 72), threshold is the lowest code point not yet
     * encoded (initially 128), and h counts code points already output.
     */
    public final boolean encodeLabel(String label, int start, int end, Buffer buffer) {
        int i = start;
        if (!containsNonAscii(label, i, end)) {
            buffer.writeUtf8(label, i, end);
            return true;
        } else {
            buffer.write(ACE_PREFIX_BYTES);
            int b = 0;
            int threshold = 128;
            int n = 72;
            int delta = 0;
            List codePoints = toCodePoints(label, i, end);
            // Basic code points are copied first, followed by a '-' delimiter if there were any.
            Iterator it = codePoints.iterator();
            while (it.hasNext()) {
                int cp = ((Number) it.next()).intValue();
                if (cp < 128) {
                    buffer.writeByte(cp);
                    b++;
                }
            }
            int c = b;
            if (c > 0) {
                // 45 is '-'; with no basic code points the delimiter is omitted.
                buffer.writeByte(45);
            }
            int h = c;
            while (true) {
                // The label is done once every code point has been emitted.
                if (!(h < codePoints.size())) {
                    return true;
                }
                Object smallest;
                Iterator search = codePoints.iterator();
                if (!search.hasNext()) {
                    Preconditions.throwNoSuchElement();
                    return false;
                }
                Object next = search.next();
                if (!search.hasNext()) {
                    smallest = next;
                } else {
                    // Find the smallest code point not below the current threshold.
                    int candidate = ((Number) next).intValue();
                    // Values below threshold are mapped to Integer.MAX_VALUE so they never win the
                    // minimum; a single code point is taken as is.
                    if (candidate < threshold) {
                        candidate = Integer.MAX_VALUE;
                    }
                    do {
                        Object other = search.next();
                        int value = ((Number) other).intValue();
                        if (value < threshold) {
                            value = Integer.MAX_VALUE;
                        }
                        if (candidate > value) {
                            candidate = value;
                            next = other;
                        }
                    } while (search.hasNext());
                    smallest = next;
                }
                int m = ((Number) smallest).intValue();
                // Raising threshold to m costs (m - threshold) for each of the h + 1 insertion
                // positions; for "ü" alone m is 252, so delta becomes (252 - 128) * 1 = 124.
                int d = (m - threshold) * (h + 1);
                if (delta > Integer.MAX_VALUE - d) {
                    return false;
                }
                delta += d;
                Iterator scan = codePoints.iterator();
                while (scan.hasNext()) {
                    int current = ((Number) scan.next()).intValue();
                    if (current < m) {
                        if (delta == Integer.MAX_VALUE) {
                            return false;
                        }
                        delta++;
                    } else if (current == m) {
                        IntProgression indices = RangesKt.step(RangesKt.until(36, Integer.MAX_VALUE), 36);
                        int k = indices.getFirst();
                        int last = indices.getLast();
                        int step = indices.getStep();
                        if (!((step > 0 && k <= last) || (step < 0 && last <= k))) {
                            d = delta;
                        } else {
                            // Emit delta as a variable-length integer.
                            int q = delta;
                            while (true) {
                                // t is k minus the bias, clamped to 1..26; a digit below t ends
                                // the number.
                                int t = k <= n ? 1 : k >= n + 26 ? 26 : k - n;
                                if (q < t) {
                                    break;
                                }
                                int value = q - t;
                                int base = 36 - t;
                                // Writes digit t + (q - t) % (36 - t); for delta 124 at bias 72
                                // this gives 19 ('t'), then 3 ('d'), then the final 0 ('a'), so
                                // the label becomes xn--tda.
                                int digit = t + (value % base);
                                buffer.writeByte(encodeDigit(digit));
                                q = value / base;
                                if (k == last) {
                                    break;
                                }
                                k += step;
                            }
                            d = q;
                        }
                        buffer.writeByte(encodeDigit(d));
                        // The bias is retuned from this delta, with extra damping for the first
                        // one (h == c).
                        n = adapt(delta, h + 1, h == c);
                        delta = 0;
                        h = h + 1;
                    }
                }
                delta++;
                threshold = m + 1;
            }
        }
    }

    /**
     * Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9'; for example 30 gives 52, which is '4'.
     */
    public final int encodeDigit(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new IllegalStateException(("unexpected digit: " + digit).toString());
    }

    public final boolean decodeLabel(String label, int start, int end, Buffer buffer) {
        String str = label;
        int pos = start;
        // Labels without the four-character prefix are copied unchanged.
        if (!StringRegions.regionMatches(str, pos, ACE_PREFIX, 0, 4, true)) {
            buffer.writeUtf8(str, pos, end);
            return true;
        }
        int p = pos + ACE_PREFIX.length();
        List codePoints = new ArrayList();
        // Searches backward from end; a hit inside the prefix, as in "xn--tda", lies before p and
        // means there is no basic part.
        int b = StringsKt.lastIndexOf(str, '-', end, false);
        // Everything before the last '-' is copied as basic code points.
        if (b >= p) {
            while (p < b) {
                int at = p;
                p = at + 1;
                int cp = str.charAt(at);
                // The basic part may contain only ASCII letters, digits and '-'.
                if (('a' > cp || cp > 'z') && ('A' > cp || cp > 'Z') && ('0' > cp || cp > '9') && cp != '-') {
                    return false;
                }
                codePoints.add(cp);
            }
            p++;
        }
        boolean isFirst = true;
        // Here n is the code point being inserted (initially 128), bias starts at 72, and i is the
        // insertion position carried between deltas.
        int n = 128;
        int bias = 72;
        int cursor = p;
        int i = 0;
        while (cursor < end) {
            IntProgression indices = RangesKt.step(RangesKt.until(36, Integer.MAX_VALUE), 36);
            int k = indices.getFirst();
            int last = indices.getLast();
            int step = indices.getStep();
            int index = i;
            if ((step > 0 && k <= last) || (step < 0 && last <= k)) {
                // Read a variable-length integer into index.
                int w = 1;
                while (true) {
                    // Input that ends inside a number makes the label invalid.
                    if (cursor == end) {
                        return false;
                    }
                    int at = cursor;
                    cursor = at + 1;
                    int digit = str.charAt(at);
                    // Letters of either case give 0..25 and digits give 26..35, the inverse of
                    // encodeDigit.
                    if (97 <= digit && digit < 123) {
                        digit -= 97;
                    } else if (65 <= digit && digit < 91) {
                        digit -= 65;
                    } else if (48 <= digit && digit < 58) {
                        digit -= 22;
                    } else {
                        return false;
                    }
                    int term = digit * w;
                    // Each addition and each growth of the weight is checked against int overflow
                    // before it happens.
                    if (index > Integer.MAX_VALUE - term) {
                        return false;
                    }
                    index += term;
                    int t = k <= bias ? 1 : k >= bias + 26 ? 26 : k - bias;
                    // A digit below t ends the number; for "tda" the digits 19, 3 and 0 give 19 +
                    // 3 * 35 + 0 * 1225 = 124.
                    if (digit < t) {
                        break;
                    }
                    int base = 36 - t;
                    if (w > Integer.MAX_VALUE / base) {
                        return false;
                    }
                    w *= base;
                    if (k == last) {
                        break;
                    }
                    k += step;
                }
            }
            // The distance advanced since the last insertion retunes the bias; adapt(124, 1, true)
            // yields 0.
            bias = adapt(index - i, codePoints.size() + 1, isFirst);
            // With no code points yet there is one slot, so index 124 raises n from 128 to 252 at
            // position 0, decoding "xn--tda" to "ü".
            int increment = index / (codePoints.size() + 1);
            if (n > Integer.MAX_VALUE - increment) {
                return false;
            }
            n += increment;
            // 1114111 is 0x10FFFF, the highest Unicode code point.
            if (n > 1114111) {
                return false;
            }
            isFirst = false;
            i = index % (codePoints.size() + 1);
            codePoints.add(i, Integer.valueOf(n));
            i++;
        }
        Iterator it = codePoints.iterator();
        while (it.hasNext()) {
            buffer.writeUtf8CodePoint(((Number) it.next()).intValue());
        }
        return true;
    }

    /** Bias adaptation after each encoded or decoded delta. */
    public final int adapt(int delta, int numDeltas, boolean first) {
        // Shrinks delta (by 700 on the first call, by 2 later) and adds a share per delta. It then
        // divides by 35, adding 36 each time, until the value is at most 455, and returns k + 36 *
        // adjusted / (adjusted + 38).
        int k = 0;
        int scaled = first ? delta / 700 : delta / 2;
        int adjusted = scaled + (scaled / numDeltas);
        while (adjusted > ((36 - 1) * 26) / 2) {
            adjusted /= 36 - 1;
            k += 36;
        }
        return k + ((36 * adjusted) / (adjusted + 38));
    }
}
