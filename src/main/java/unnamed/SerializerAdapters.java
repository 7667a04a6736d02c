/*
 * Wraps a kotlinx-serialization serializer so it also reads and writes null, and hands it back as
 * the app's WireSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx-serialization's nullable serializer, as a {@link Deserializer}. */
public final class SerializerAdapters {
    public static <T> WireSerializer<T> nullable(KSerializer<T> serializer) {
        return new WireSerializer<>(BuiltinSerializersKt.getNullable(serializer));
    }
}
