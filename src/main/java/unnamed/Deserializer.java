package unnamed;

import kotlinx.serialization.DeserializationStrategy;

/** kotlinx-serialization's DeserializationStrategy under the name the bridge casts to. */
public interface Deserializer<T> extends DeserializationStrategy<T> {
}
