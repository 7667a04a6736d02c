package unnamed;

/**
 * A closable host that exposes a file system, a resource, a file and a source.
 */
public interface FileSystemHost extends AutoCloseable {

    public static abstract class Resource {}

    zg1 getFileSystem();

    Resource getResource();

    ke3 file();

    qr source();

    // SvgDecoder calls the source by this name.
    default ByteSource openSource() {
        return source();
    }
}
