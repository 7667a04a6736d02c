// App's own: the decoded `_apis_` payloads.
package com.elvelor.webview.bridge.models

import kotlinx.serialization.Serializable

class WebSharePayload(val title: String?, val text: String?, val url: String?, val files: Map<String, ByteArray>)

@Serializable
data class WebClipboardPayload(val action: Action, val writeableData: String? = null) {
    enum class Action { READ, WRITE }
}

@Serializable
data class WebPrintPayload(val source: String? = null) {
    // Java's defaults constructor: bit 0 of mask marks source as defaulted.
    constructor(source: String?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else source)
}

@Serializable
data class WebVibratePayload(val pattern: List<Long> = emptyList()) {
    // Java's defaults constructor: bit 0 of mask marks pattern as defaulted.
    constructor(pattern: List<Long>?, mask: Int, marker: Any?) : this(if (mask and 1 != 0 || pattern == null) emptyList() else pattern)
}

@Serializable
data class WebColorPickerWirePayload(val initialColor: String? = null, val source: String? = null)

@Serializable
data class WebDateTimePickerWirePayload(
    val kind: String? = null,
    val initialValue: String? = null,
    val min: String? = null,
    val max: String? = null,
    val source: String? = null
)
