// Façade: coil3.decode.ImageSourceKt.ImageSource under the name Sources; Sources.Host is a coil ImageSource seen as FileSystemHost.
package unnamed;

import coil3.decode.ByteBufferMetadata;
import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public final class Sources {
    /**
     * Builds a coil ImageSource from the buffered source, its file system and the metadata carried
     * by info, and exposes it as a FileSystemHost.
     */
    public static FileSystemHost create(BufferedSource source, FileSystem fileSystem, ByteBufferInfo info) {
        return new Host(ImageSourceKt.ImageSource(source, fileSystem, info.metadata));
    }

    /**
     * Each member reads from or forwards to the wrapped ImageSource, and close() closes that
     * source.
     */
    public static final class Host implements FileSystemHost {
        public final ImageSource imageSource;

        public Host(ImageSource imageSource) {
            this.imageSource = imageSource;
        }

        @Override
        public FileSystem getFileSystem() {
            return imageSource.getFileSystem();
        }

        @Override
        public Resource getResource() {
            // Only ByteBufferMetadata maps to a resource; any other metadata kind, or no metadata,
            // yields null.
            return imageSource.getMetadata() instanceof ByteBufferMetadata metadata ? new ByteBufferInfo(metadata.getByteBuffer()) : null;
        }

        @Override
        public Path file() {
            return imageSource.file();
        }

        @Override
        public BufferedSource source() {
            return imageSource.source();
        }

        @Override
        public void close() throws Exception {
            imageSource.close();
        }
    }
}
