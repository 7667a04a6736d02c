// Façade: okio.FileSystem under the name zg1.
package unnamed;

import okio.FileSystem;

public final class zg1 {
    public final FileSystem fileSystem;

    public zg1(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
