/*
 * Hands out one shared JsonCodec around Json.Default, created once at class load.
 */
package unnamed;

import kotlinx.serialization.json.Json;

/** The shared kotlinx-serialization Json (Json.Default). */
public final class JsonCodecs {
    private static final JsonCodec SHARED = new JsonCodec(Json.Default);

    public static JsonCodec shared() {
        return SHARED;
    }
}
