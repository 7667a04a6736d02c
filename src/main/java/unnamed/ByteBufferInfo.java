// Façade: coil3.decode.ByteBufferMetadata under the name ByteBufferInfo.
package unnamed;

import coil3.decode.ByteBufferMetadata;
import java.nio.ByteBuffer;

/**
 * Subclasses FileSystemHost.Resource, so coil's metadata for a byte buffer can go wherever that
 * resource type is expected.
 */
public final class ByteBufferInfo extends FileSystemHost.Resource {
    public final ByteBufferMetadata metadata;

    public ByteBufferInfo(ByteBuffer buffer) {
        // The metadata is built once at construction, and the field is final, so each instance
        // describes exactly one buffer.
        this.metadata = new ByteBufferMetadata(buffer);
    }
}
