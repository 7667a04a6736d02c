// Façade: okio.Okio.buffer(Source) under the name Buffering.
package unnamed;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class Buffering {
    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
