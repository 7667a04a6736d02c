// Façade: okio.Path under the name FilePath (bytes() is Path's internal getBytes).
package unnamed;

import okio.ByteString;
import okio.Path;

public class FilePath {
    public static final String DIRECTORY_SEPARATOR = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FilePath(ByteString bytes) {
        this(new Path(bytes));
    }

    public FilePath(Path path) {
        this.path = path;
    }

    /**
     * Reads okio's internal getBytes accessor; the ImmutableBytes constructor then copies those
     * bytes through toByteArray.
     */
    public ImmutableBytes bytes() {
        return new ImmutableBytes(path.getBytes$okio());
    }

    public boolean isAbsolute() {
        return path.isAbsolute();
    }

    /**
     * Boxed because okio returns a nullable Char; null means the path carries no volume letter.
     */
    public Character volumeLetter() {
        return path.volumeLetter();
    }
}
