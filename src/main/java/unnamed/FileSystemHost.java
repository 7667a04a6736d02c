/*
 * Closeable handle to a single file through okio. It exposes the file system, the path, a buffered
 * source, an attached Resource, and openSource, which wraps source() in a ByteSource on each call.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public interface FileSystemHost extends AutoCloseable {

    public static abstract class Resource {}

    FileSystem getFileSystem();

    Resource getResource();

    Path file();

    BufferedSource source();

    // SvgDecoder calls the source by this name.
    default ByteSource openSource() {
        return new ByteSource(source());
    }
}
