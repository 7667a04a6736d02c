/*
 * Wraps an existing kotlinx-serialization serializer so the same object can be passed wherever a
 * Deserializer is expected. The descriptor, encoding and decoding all forward unchanged to the
 * wrapped instance, so both roles read and write one format.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A kotlinx-serialization KSerializer (so also a {@link Deserializer}); forwards to the wrapped one. */
public class WireSerializer<T> implements KSerializer<T>, Deserializer<T> {
    private final KSerializer<T> serializer;

    public WireSerializer(KSerializer<T> serializer) {
        this.serializer = serializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
