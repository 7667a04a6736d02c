// App's own: a web-view screen's URL and settings.
package com.ixralin.commonclientdomain.components.web_view

import kotlinx.serialization.Serializable

@Serializable
data class WebViewConfig(
    val url: String = "",
    val settings: WebViewSettings = WebViewSettings()
)
