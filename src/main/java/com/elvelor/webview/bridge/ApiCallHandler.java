/*
 * Serves bridge messages named `_apis_`: the raw params string is logged at debug level, decoded
 * into JsCallParams whose action is an ApiAction, then routed by action. Share, clipboard, print
 * and vibrate payloads become models passed to their PayloadApi, whose handle result is turned
 * into JSON and delivered to the callback at once. Picker requests pass a CallbackApi gate and go
 * to the gate's handler with a reply object wrapping the callback, so on success this method
 * delivers nothing itself. Errors are answered with failure responses from ApiResponses.
 */
package com.elvelor.webview.bridge;

import com.elvelor.webview.bridge.models.WebClipboardPayload;
import com.elvelor.webview.bridge.models.WebColorPickerWirePayload;
import com.elvelor.webview.bridge.models.WebDateTimePickerWirePayload;
import com.elvelor.webview.bridge.models.WebPrintPayload;
import com.elvelor.webview.bridge.models.WebSharePayload;
import com.elvelor.webview.bridge.models.WebVibratePayload;
import com.elvelor.webview.bridge.response.JsCallParams;
import com.elvelor.webview.jsbridge.JsMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.json.JsonObject;

import unnamed.ApiError;
import unnamed.ApiResponses;
import unnamed.AppLogger;
import unnamed.CallbackApi;
import unnamed.ColorParser;
import unnamed.ColorPickerReply;
import unnamed.ColorPickerRequest;
import unnamed.DateTimePickerKind;
import unnamed.DateTimePickerReply;
import unnamed.DateTimePickerRequest;
import unnamed.Deserializer;
import unnamed.JsBridgeHandler;
import unnamed.JsonCodec;
import unnamed.JsonCodecs;
import unnamed.LogLevel;
import unnamed.PayloadApi;
import unnamed.PrintRequest;
import unnamed.ResourceRequest;
import unnamed.SerializerAdapters;
import unnamed.WebViewHolder;
import unnamed.WebViewHost;
import unnamed.WhenBranches;

/**
 * `_apis_` bridge handler: decodes the message params into [JsCallParams] and dispatches by [ApiAction].
 */
public final class ApiCallHandler implements JsBridgeHandler {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /**
     * Read only by the PRINT branch, which asks it for the current view at the moment each print
     * request is built.
     */
    public final WebViewHolder dispatcher;
    /**
     * Synchronous handlers: each handle result is converted with toJson and delivered to the
     * callback before handleMessage returns.
     */
    public final PayloadApi shareMapper;
    public final PayloadApi clipboardMapper;
    public final PayloadApi printMapper;
    /**
     * Picker gates: isEnabled and handler are checked on every picker request, but only after the
     * payload has been validated.
     */
    public final CallbackApi colorPickerGate;
    public final PayloadApi vibrateMapper;
    public final CallbackApi dateTimePickerGate;

    // Stability flags combined from the types this handler holds.
    static {
        int pickerStable = DateTimePickerRequest.$stable;
        int callbackApiStable = CallbackApi.$stable;
        int combined = pickerStable | callbackApiStable | WebVibratePayload.$stable;
        int payloadApiStable = PayloadApi.$stable;
        $stable = combined | payloadApiStable | ColorPickerRequest.$stable | callbackApiStable | PrintRequest.$stable | payloadApiStable
                | WebClipboardPayload.$stable | payloadApiStable | WebSharePayload.$stable | payloadApiStable;
    }

    public ApiCallHandler(WebViewHolder dispatcher, PayloadApi shareMapper, PayloadApi clipboardMapper, PayloadApi printMapper, CallbackApi colorPickerGate, PayloadApi vibrateMapper, CallbackApi dateTimePickerGate) {
        super();
        this.dispatcher = dispatcher;
        this.shareMapper = shareMapper;
        this.clipboardMapper = clipboardMapper;
        this.printMapper = printMapper;
        this.colorPickerGate = colorPickerGate;
        this.vibrateMapper = vibrateMapper;
        this.dateTimePickerGate = dateTimePickerGate;
    }

    @Override
    public String getName() {
        return "_apis_";
    }

    @Override
    public void handleMessage(JsMessage message, WebViewHost webView, ResourceRequest callback) {
        AppLogger logging$iv = AppLogger.DEFAULT;
        String tag$iv = logging$iv.tag();
        // The message is built only when the configured minimum level is Debug or lower, so higher
        // levels skip the string concatenation.
        if (logging$iv.config().minLevel().compareTo(LogLevel.Debug) <= 0) {
            logging$iv.log(LogLevel.Debug, tag$iv, null, "orgParams: " + message.getParams());
        }

        String rawParams = message.getParams();
        JsCallParams params;
        try {
            JsonCodec json = JsonCodecs.shared();
            json.module();
            // The JsCallParams serializer is parameterized with the ApiAction serializer, so the
            // action field decodes into the enum the switch below relies on.
            params = (JsCallParams) json.decodeString(
                    (Deserializer) JsCallParams.Companion.serializer(ApiAction.Companion.serializer()),
                    rawParams);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            params = null;
        }

        if (params == null) {
            // Envelope failures use INVALID_PARAMS, while the branches below use INVALID_PAYLOAD
            // for a missing or bad payload, so the page can tell the two cases apart.
            callback.deliver(ApiResponses.build$default(false, ApiError.INVALID_PARAMS.message(), null, 4, null));
            return;
        }

        logging$iv = AppLogger.DEFAULT;
        tag$iv = logging$iv.tag();
        if (logging$iv.config().minLevel().compareTo(LogLevel.Debug) <= 0) {
            logging$iv.log(LogLevel.Debug, tag$iv, null, "transformedParams: " + params);
        }

        // Each case returns right after its reply or its handoff to a picker handler.
        switch ((ApiAction) params.getAction()) {
            case SHARE: {
                // Share decodes in two steps: JSON into the wire form with Base64 file strings,
                // then WebSharePayloadMapper into byte arrays; a missing payload or failure at
                // either step is answered as invalid payload.
                JsonObject sp = params.getPayload();
                if (sp == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                Object wire = null;

                try {
                    JsonCodec json = JsonCodecs.shared();
                    json.module();
                    wire = json.decodeElement((Deserializer) SerializerAdapters.nullable(WebSharePayloadWire.Companion.serializer()), sp);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }

                if (wire == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                WebSharePayload sharePayload = WebSharePayloadMapper.convertWire((WebSharePayloadWire) wire);
                // convertWire returns null when any file cannot be decoded from Base64.
                if (sharePayload == null) {
                    replyInvalidPayload(callback);
                    return;
                }
                callback.deliver(shareMapper.handle(sharePayload).toJson());
                return;
            }
            case CLIPBOARD: {
                // Clipboard decodes straight into its model, with no conversion step.
                JsonObject element = params.getPayload();

                if (element == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                Object payload = null;
                try {
                    JsonCodec json = JsonCodecs.shared();
                    json.module();
                    payload = json.decodeElement((Deserializer) SerializerAdapters.nullable(WebClipboardPayload.Companion.serializer()), element);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                WebClipboardPayload clipboardPayload = (WebClipboardPayload) payload;
                if (clipboardPayload == null) {
                    replyInvalidPayload(callback);
                    return;
                }
                callback.deliver(clipboardMapper.handle(clipboardPayload).toJson());
                return;
            }
            // Print rejects a missing payload but not a bad one: a payload that fails to decode
            // falls back to a default WebPrintPayload.
            case PRINT: {
                WebPrintPayload printPayload;

                JsonObject element = params.getPayload();
                if (element == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                Object wire;

                try {
                    JsonCodec json = JsonCodecs.shared();
                    json.module();
                    wire = json.decodeElement((Deserializer) SerializerAdapters.nullable(WebPrintPayload.Companion.serializer()), element);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    wire = null;
                }

                if ((printPayload = (WebPrintPayload) wire) == null) {
                    printPayload = new WebPrintPayload(null, 1, null);
                }

                // The view is read from dispatcher now and paired with the payload in the request.
                callback.deliver(printMapper.handle(new PrintRequest(printPayload, dispatcher.currentView())).toJson());
                return;
            }
            // The payload is validated before the gate, so a malformed request gets invalid
            // payload even when the picker API is disabled.
            case COLOR_PICKER: {
                JsonObject element = params.getPayload();
                if (element == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                Object payload;
                try {
                    JsonCodec json = JsonCodecs.shared();
                    json.module();
                    payload = json.decodeElement((Deserializer) SerializerAdapters.nullable(WebColorPickerWirePayload.Companion.serializer()), element);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    payload = null;
                }
                WebColorPickerWirePayload colorPayload = (WebColorPickerWirePayload) payload;

                if (colorPayload == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                // A disabled gate and a missing handler each get their own failure message,
                // checked in that order.
                if (!colorPickerGate.isEnabled()) {
                    callback.deliver(ApiResponses.build$default(false, "API disabled", null, 4, null));
                    return;
                }
                ResourceRequest pickerHandler = colorPickerGate.handler();
                if (pickerHandler == null) {
                    callback.deliver(ApiResponses.build$default(false, "Handler not configured", null, 4, null));
                    return;
                }
                // The initial color string is parsed by ColorParser, and the callback is wrapped
                // in ColorPickerReply and handed to the picker handler; the page's answer comes
                // through that reply, not from this method.
                pickerHandler.deliver(new ColorPickerRequest(ColorParser.parse(colorPayload.getInitialColor()), colorPayload.getSource(), new ColorPickerReply(callback), null));
                return;
            }
            case VIBRATE: {
                // Vibrate never rejects: an absent payload, or one that fails to decode, is
                // replaced by a default WebVibratePayload.
                JsonObject payload = params.getPayload();
                WebVibratePayload v = null;

                if (payload != null) {
                    try {
                        JsonCodec json = JsonCodecs.shared();
                        json.module();
                        v = (WebVibratePayload) json.decodeElement((Deserializer) SerializerAdapters.nullable(WebVibratePayload.Companion.serializer()), payload);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        v = null;
                    }
                }

                if (v == null) {
                    v = new WebVibratePayload(null, 1, null);
                }
                // vibrateMapper receives a non-null payload on every path through this branch.
                callback.deliver(vibrateMapper.handle(v).toJson());
                return;
            }
            // Checks run in this order: payload present, payload decodes, kind recognized, gate
            // enabled, handler configured; the first failing check decides the reply.
            case DATE_TIME_PICKER: {
                JsonObject payload = params.getPayload();
                if (payload == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                Object wire;
                try {
                    JsonCodec json = JsonCodecs.shared();
                    json.module();
                    wire = json.decodeElement((Deserializer) SerializerAdapters.nullable(WebDateTimePickerWirePayload.Companion.serializer()), payload);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    wire = null;
                }

                WebDateTimePickerWirePayload dtPayload = (WebDateTimePickerWirePayload) wire;

                if (dtPayload == null) {
                    replyInvalidPayload(callback);
                    return;
                }

                // fromWire returns null for a kind it does not map, which is answered as an
                // invalid payload rather than as a disabled API.
                DateTimePickerKind kind = DateTimePickerKind.Companion.fromWire(dtPayload.getKind());
                if (kind == null) {
                    replyInvalidPayload(callback);
                    return;
                }
                if (!dateTimePickerGate.isEnabled()) {
                    callback.deliver(ApiResponses.build$default(false, "API disabled", null, 4, null));
                    return;
                }

                ResourceRequest pickerHandler = dateTimePickerGate.handler();

                if (pickerHandler == null) {
                    callback.deliver(ApiResponses.build$default(false, "Handler not configured", null, 4, null));
                    return;
                }

                // Initial value, min and max are passed on as decoded, with no range check here.
                pickerHandler.deliver(new DateTimePickerRequest(kind, dtPayload.getInitialValue(), dtPayload.getMin(), dtPayload.getMax(),
                        dtPayload.getSource(), new DateTimePickerReply(callback)));
                return;
            }
            default: {
                // No response is delivered on this path.
                WhenBranches.noMatch();
                return;
            }
        }
    }

    /**
     * Shared failure reply used by the share, clipboard, print, color picker and date-time picker
     * branches.
     */
    public final void replyInvalidPayload(ResourceRequest callback) {
        callback.deliver(ApiResponses.build$default(false, ApiError.INVALID_PAYLOAD.message(), null, 4, null));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
