// Façade: okio.BufferedSource under the name ByteSource (closable, as SvgDecoder uses it).
package unnamed;

import java.io.IOException;
import okio.BufferedSource;

public class ByteSource implements AutoCloseable {
    public final BufferedSource source;

    public ByteSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
