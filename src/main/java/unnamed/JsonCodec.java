/*
 * Wraps a kotlinx-serialization Json instance and forwards to it decoding from a JSON string or
 * from an already parsed JsonElement. It also exposes the serializers module used to look up
 * serializers.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

/** A kotlinx-serialization Json instance, with the decode calls the bridge makes. */
public final class JsonCodec {
    private final Json json;

    /**
     * Package-private, so instances come only from this package, as JsonCodecs creates one.
     */
    JsonCodec(Json json) {
        this.json = json;
    }

    public SerializersModule module() {
        return json.getSerializersModule();
    }

    public <T> T decodeString(DeserializationStrategy<T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    public <T> T decodeElement(DeserializationStrategy<T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }
}
