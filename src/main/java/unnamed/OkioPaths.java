/*
 * Byte-level path utilities: separator constants, root detection for slash, backslash,
 * double-backslash and letter-prefixed paths, and a builder that splits a buffer into segments and
 * rejoins them. parse and resolve both end in buildPath. buildPath first consumes leading
 * separators, then any letter prefix, then walks the segments. It drops empty and "." parts and,
 * when normalizing, collapses ".." against earlier parts. Segments are rejoined with the first
 * separator found in the input, or with the platform DIRECTORY_SEPARATOR when there is none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class OkioPaths {
    /**
     * UTF-8 constants compared against path bytes. SLASHES holds both separators, so
     * indexOfElement finds whichever one comes first.
     */
    public static final ImmutableBytes SLASH;
    public static final ImmutableBytes BACKSLASH;
    public static final ImmutableBytes SLASHES;
    public static final ImmutableBytes DOT;
    public static final ImmutableBytes DOT_DOT;

    static {
        ImmutableBytes.Companion companion = ImmutableBytes.COMPANION;
        SLASH = companion.encodeUtf8("/");
        BACKSLASH = companion.encodeUtf8("\\");
        SLASHES = companion.encodeUtf8("/\\");
        DOT = companion.encodeUtf8(".");
        DOT_DOT = companion.encodeUtf8("..");
    }

    public static final ImmutableBytes getSlash() {
        return SLASH;
    }

    public static final ImmutableBytes getBackslash() {
        return BACKSLASH;
    }

    public static final ImmutableBytes getDot() {
        return DOT;
    }

    public static final ImmutableBytes getDotDot() {
        return DOT_DOT;
    }

    /**
     * Joins child onto the base only when child is relative and has no volume letter; otherwise
     * child is returned unchanged. The joining separator is the base's first separator, else the
     * child's, else the platform default, and it is inserted only when the base is non-empty.
     * Example: base a/b with child c builds a/b/c before buildPath normalizes it.
     */
    public static final FilePath resolve(FilePath resolve, FilePath child, boolean expand) {
        if (!child.isAbsolute() && child.volumeLetter() == null) {
            ImmutableBytes separator = findRootSeparator(resolve);
            // The assignment inside the condition runs only when the base has no separator.
            if (separator == null && (separator = findRootSeparator(child)) == null) {
                separator = parseSeparator(FilePath.DIRECTORY_SEPARATOR);
            }
            ByteQueue builder = new ByteQueue();
            builder.write(resolve.bytes());
            if (builder.size() > 0L) {
                builder.write(separator);
            }
            builder.write(child.bytes());
            return buildPath(builder, expand);
        }
        return child;
    }

    /**
     * Encodes the string as UTF-8 into a fresh buffer. The normalize flag affects only how ".."
     * segments are handled.
     */
    public static final FilePath parse(String str, boolean normalize) {
        return buildPath(new ByteQueue().writeUtf8(str), normalize);
    }

    public static final int lastSegmentIndex(FilePath path) {
        return lastIndexOfSeparator(path);
    }

    /**
     * Prefers the last slash and falls back to the last backslash only when the path has no slash.
     * Example: a/b\c returns 1, not 3.
     */
    public static final int lastIndexOfSeparator(FilePath path) {
        int t = ImmutableBytes.lastIndexOfDefault(path.bytes(), SLASH, 0, 2, null);
        return t != -1 ? t : ImmutableBytes.lastIndexOfDefault(path.bytes(), BACKSLASH, 0, 2, null);
    }

    public static final ImmutableBytes getRootSeparator(FilePath path) {
        return findRootSeparator(path);
    }

    /**
     * Slash is checked first, so a path containing both separators reports slash. Null means the
     * path has no separator.
     */
    public static final ImmutableBytes findRootSeparator(FilePath path) {
        if (ImmutableBytes.indexOfDefault(path.bytes(), SLASH, 0, 2, null) != -1) {
            return SLASH;
        }
        if (ImmutableBytes.indexOfDefault(path.bytes(), BACKSLASH, 0, 2, null) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    public static final boolean endsWithParentSegment(FilePath path) {
        return endsWithDotDotSegment(path);
    }

    /**
     * True for exactly ".." or for a path ending in a separator followed by "..". Example: "a.."
     * fails because its byte three from the end is not a separator.
     */
    public static final boolean endsWithDotDotSegment(FilePath path) {
        if (!path.bytes().endsWith(DOT_DOT)) {
            return false;
        }
        if (path.bytes().size() == 2) {
            return true;
        }
        return path.bytes().rangeEquals(path.bytes().size() - 3, SLASH, 0, 1) || path.bytes().rangeEquals(path.bytes().size() - 3, BACKSLASH, 0, 1);
    }

    public static final int rootLength(FilePath path) {
        return findRootLength(path);
    }

    /**
     * Returns the byte length of the root, or -1 for an empty or relative path. A leading slash
     * gives 1, and a letter followed by byte 58 and a backslash gives 3. A leading double
     * backslash gives the index of the next backslash, or the full length if there is none. A
     * single leading backslash gives 1. Example: \\host\share gives 6.
     */
    public static final int findRootLength(FilePath path) {
        if (path.bytes().size() == 0) {
            return -1;
        }
        if (path.bytes().byteAt(0) == 47) {
            return 1;
        }
        if (path.bytes().byteAt(0) != 92) {
            if (path.bytes().size() > 2 && path.bytes().byteAt(1) == 58 && path.bytes().byteAt(2) == 92) {
                char letter = (char) path.bytes().byteAt(0);
                if ((('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) == true) {
                    return 3;
                }
            }
            return -1;
        }
        if (path.bytes().size() > 2 && path.bytes().byteAt(1) == 92) {
            int t = path.bytes().indexOf(BACKSLASH, 2);
            if (t == -1) {
                return path.bytes().size();
            }
            return t;
        }
        return 1;
    }

    /**
     * Applies only when the chosen separator is backslash. It needs at least two bytes, with byte
     * 58 second and an ASCII letter first.
     */
    public static final boolean isWindowsDrive(ByteQueue buffer, ImmutableBytes separator) {
        if (!Intrinsics.areEqual(separator, BACKSLASH)) {
            return false;
        }
        if (buffer.size() < 2) {
            return false;
        }
        if (buffer.byteAt(1L) != 58) {
            return false;
        }
        char letter = (char) buffer.byteAt(0L);
        return ('a' <= letter && letter < '{') || ('A' <= letter && letter < '[');
    }

    public static final ImmutableBytes toSeparator(String str) {
        return parseSeparator(str);
    }

    public static final FilePath buildPath(ByteQueue buffer, boolean normalize) {
        ByteQueue result = new ByteQueue();
        int prefixBackslashCount = 0;
        ImmutableBytes separator = null;
        // Consumes every leading separator and counts them. The first one found fixes the
        // separator for the whole result.
        while (true) {
            if (!buffer.rangeEquals(0L, SLASH)) {
                if (!buffer.rangeEquals(0L, BACKSLASH)) {
                    break;
                }
            }
            byte leading = buffer.readByte();
            if (separator == null) {
                separator = separatorOf(leading);
            }
            prefixBackslashCount++;
        }
        // Two or more leading separators starting with a backslash keep a double-backslash root.
        // Any other leading run collapses to one separator, so ///a becomes /a.
        boolean isBackslashPath = prefixBackslashCount >= 2 && Intrinsics.areEqual(separator, BACKSLASH);
        if (isBackslashPath) {
            result.write(separator);
            result.write(separator);
        } else if (prefixBackslashCount > 0) {
            result.write(separator);
        } else {
            // With no leading separator, the first separator anywhere in the buffer picks the
            // output separator, or the platform default if there is none.
            long separatorIndex = buffer.indexOfElement(SLASHES);
            if (separator == null) {
                separator = separatorIndex == -1 ? parseSeparator(FilePath.DIRECTORY_SEPARATOR) : separatorOf(buffer.byteAt(separatorIndex));
            }
            // A letter prefix is copied as it stands: three bytes when the first separator is at
            // index 2, otherwise two.
            if (isWindowsDrive(buffer, separator)) {
                if (separatorIndex == 2) {
                    result.writeFrom(buffer, 3L);
                } else {
                    result.writeFrom(buffer, 2L);
                }
            }
        }
        // Any root or prefix already written marks the path absolute, which changes how ".." is
        // treated below.
        boolean isAbsolute = result.size() > 0;
        List parts = new ArrayList();
        // Splits the rest at each slash or backslash and consumes the separator byte after each
        // token.
        while (!buffer.exhausted()) {
            long nextSeparator = buffer.indexOfElement(SLASHES);
            ImmutableBytes token;
            if (nextSeparator == -1) {
                token = buffer.readAllBytes();
            } else {
                token = buffer.readBytes(nextSeparator);
                buffer.readByte();
            }
            // A ".." at the root of an absolute path is dropped. When normalizing, ".." pops the
            // previous part if the path is absolute or that part is not itself ".."; otherwise it
            // is kept. Example: a/../../b normalizes to ../b, while /a/../../b gives /b.
            if (Intrinsics.areEqual(token, DOT_DOT)) {
                if (isAbsolute && parts.isEmpty()) {
                    continue;
                }
                if (normalize && (isAbsolute || (!parts.isEmpty() && !Intrinsics.areEqual(ListQueries.last(parts), DOT_DOT)))) {
                    // With a double-backslash root the first part is never popped, so normalizing
                    // \\host\.. keeps \\host.
                    if (!isBackslashPath || parts.size() != 1) {
                        ListEdits.removeLast(parts);
                    }
                } else {
                    parts.add(token);
                }
            } else if (!Intrinsics.areEqual(token, DOT) && !Intrinsics.areEqual(token, ImmutableBytes.EMPTY)) {
                parts.add(token);
            }
        }
        int i = 0;
        int size = parts.size();
        while (i < size) {
            if (i > 0) {
                result.write(separator);
            }
            result.write((ImmutableBytes) parts.get(i));
            i++;
        }
        // An empty result, for example from an empty string or from normalizing a/.., becomes ".".
        if (result.size() == 0) {
            result.write(DOT);
        }
        return new FilePath(result.readAllBytes());
    }

    /**
     * Maps byte 47 to SLASH and byte 92 to BACKSLASH. Any other byte is passed to
     * ByteArgumentErrors.raise.
     */
    public static final ImmutableBytes separatorOf(byte value) {
        if (value == 47) {
            return SLASH;
        }
        if (value == 92) {
            return BACKSLASH;
        }
        ByteArgumentErrors.raise("not a directory separator: ", value);
        return null;
    }

    /**
     * Accepts only "/" or a single backslash. Any other string is passed to
     * StringArgumentErrors.raise.
     */
    public static final ImmutableBytes parseSeparator(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        StringArgumentErrors.raise("not a directory separator: ", str);
        return null;
    }
}
