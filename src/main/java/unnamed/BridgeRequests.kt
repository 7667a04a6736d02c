// App's own: the `_apis_` requests handed to mappers and picker handlers, the picker replies, and the error texts.
package unnamed

import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.elvelor.webview.bridge.models.WebPrintPayload
import com.elvelor.webview.bridge.response.JsCallResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

enum class ApiError(private val text: String) {
    INVALID_PARAMS("Invalid params"),
    INVALID_PAYLOAD("Invalid payload");

    fun message(): String = text
}

data class PrintRequest(val payload: WebPrintPayload, val webView: WebView?)

object ColorParser {
    /** A `#rrggbb` colour as a packed Compose [Color]; null or unreadable text is black, as the page's own default. */
    @JvmStatic
    fun parse(value: String?): Long =
        Color(runCatching { android.graphics.Color.parseColor(value) }.getOrDefault(android.graphics.Color.BLACK)).value.toLong()
}

data class ColorPickerRequest(val color: Color, val source: String?, val reply: ColorPickerReply) {
    // Java's form of the constructor: the colour arrives packed, as ColorParser returns it.
    constructor(color: Long, source: String?, reply: ColorPickerReply, marker: Any?) : this(Color(color.toULong()), source, reply)
}

/** Answers the page once: the picked colour as `params.color` (`#rrggbb`), or a cancel. */
class ColorPickerReply(private val callback: ResourceRequest<String, *>) {
    private var sent = false

    fun picked(color: Color) = send(JsCallResponse(true, params = buildJsonObject { put("color", "#%06x".format(color.toArgb() and 0xffffff)) }))

    fun cancelled() = send(JsCallResponse(false, "Cancelled"))

    private fun send(response: JsCallResponse) {
        if (sent) return
        sent = true
        callback.deliver(response.toJson())
    }
}

enum class DateTimePickerKind(val wire: String) {
    DATE("date"),
    TIME("time"),
    DATETIME_LOCAL("datetime-local");

    companion object {
        /** The kind for an input type the page sends; null for any other. */
        fun fromWire(value: String?): DateTimePickerKind? = entries.firstOrNull { it.wire == value }
    }
}

data class DateTimePickerRequest(
    val kind: DateTimePickerKind,
    val initialValue: String?,
    val min: String?,
    val max: String?,
    val source: String?,
    val reply: DateTimePickerReply
)

/** Answers the page once: the picked value as `params.value` (in the input's format), or a cancel. */
class DateTimePickerReply(private val callback: ResourceRequest<String, *>) {
    private var sent = false

    fun picked(value: String) = send(JsCallResponse(true, params = buildJsonObject { put("value", value) }))

    fun cancelled() = send(JsCallResponse(false, "Cancelled"))

    private fun send(response: JsCallResponse) {
        if (sent) return
        sent = true
        callback.deliver(response.toJson())
    }
}
