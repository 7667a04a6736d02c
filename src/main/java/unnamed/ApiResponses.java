package unnamed;

import com.elvelor.webview.bridge.response.JsCallResponse;

import kotlinx.serialization.json.JsonObject;

/** The `_apis_` handler's own replies, as the JSON the page reads. */
public final class ApiResponses {
    // build(status, message, params = null); bit 2 of mask marks params as defaulted.
    public static String build$default(boolean status, String message, JsonObject params, int mask, Object marker) {
        return new JsCallResponse(status, message, (mask & 4) != 0 ? null : params).toJson();
    }
}
