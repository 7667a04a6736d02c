/*
 * Turns a decoded share wire object, whose files map holds Base64 text, into a WebSharePayload
 * whose files map holds byte arrays, copying title, text and url unchanged; ApiCallHandler treats
 * a null result as an invalid payload.
 */
package com.elvelor.webview.bridge;

import com.elvelor.webview.bridge.models.WebSharePayload;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import unnamed.Base64Codec;
import unnamed.MapDefaults;
import unnamed.Outcome;
import unnamed.OutcomeFailures;

public abstract class WebSharePayloadMapper {

    /**
     * Delegates to buildPayload; null means some file failed to decode.
     */
    public static final WebSharePayload convertWire(WebSharePayloadWire wireDto) {
        return buildPayload(wireDto);
    }

    // Decodes every file from Base64; a single undecodable file rejects the whole payload.
    public static final WebSharePayload buildPayload(WebSharePayloadWire wireDto) {
        // With no files, decoding is skipped and an empty map is used.
        if (wireDto.getFiles().isEmpty()) {
            return new WebSharePayload(wireDto.getTitle(), wireDto.getText(), wireDto.getUrl(), MapDefaults.emptyMap());
        }

        // Insertion-ordered, so decoded files keep the wire map's iteration order.
        Map bytesFiles = new LinkedHashMap<>(wireDto.getFiles().size());

        for (Map.Entry<String, String> entry : wireDto.getFiles().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Object byteArray;
            try {
                Outcome.Companion companion = Outcome.Companion;
                // Whitespace around each value is trimmed before decoding.
                byteArray = Outcome.wrap(Base64Codec.decode$default(Base64Codec.DEFAULT, StringsKt.trim(value).toString(), 0, 0, 6, null));
            }
            catch (Throwable th) {
                Outcome.Companion companion = Outcome.Companion;
                byteArray = Outcome.wrap(OutcomeFailures.create(th));
            }
            // An exception is caught into a failure Outcome, which becomes null here; e.g. if file
            // b throws, the method returns null even though file a decoded.
            if (Outcome.isFailure(byteArray)) {
                byteArray = null;
            }
            byte[] decoded = (byte[]) byteArray;
            if (decoded == null) {
                return null;
            }
            bytesFiles.put(key, decoded);
        }

        return new WebSharePayload(wireDto.getTitle(), wireDto.getText(), wireDto.getUrl(), bytesFiles);
    }
}
