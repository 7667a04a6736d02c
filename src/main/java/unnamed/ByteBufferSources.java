// Façade: coil3.fetch.ByteBufferFetcherKt.asSource under the name ByteBufferSources.
package unnamed;

import coil3.fetch.ByteBufferFetcherKt;
import java.nio.ByteBuffer;
import okio.Source;

public final class ByteBufferSources {
    public static Source asSource(ByteBuffer buffer) {
        // Calls coil's Kotlin extension function as a plain static method, with the buffer passed
        // as its receiver argument.
        return ByteBufferFetcherKt.asSource(buffer);
    }
}
