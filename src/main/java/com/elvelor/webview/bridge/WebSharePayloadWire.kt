package com.elvelor.webview.bridge

import kotlinx.serialization.Serializable

/** The SHARE payload as the page sends it: file contents are Base64 text keyed by file name. */
@Serializable
data class WebSharePayloadWire(
    val title: String? = null,
    val text: String? = null,
    val url: String? = null,
    val files: Map<String, String> = emptyMap()
)
