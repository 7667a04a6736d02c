// Façade: okio.Path under the name ke3 (the same thing as FilePath).
package unnamed;

import okio.Path;

public final class ke3 extends FilePath {
    public ke3(Path path) {
        super(path);
    }
}
