// App's own: a client screen's config (its embedded screen, edge-to-edge, nav bar) and an embedded screen's config.
package com.ixralin.commonclientdomain.components.screen

import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarConfig
import com.ixralin.commonclientdomain.components.web_view.WebViewConfig
import kotlinx.serialization.Serializable
import unnamed.ScreenType

@Serializable
data class FullScreenConfig(
    val embeddedScreen: EmbeddedScreenConfig,
    val edgeToEdge: Boolean = false,
    val navigationBar: NavigationBarConfig? = null
)

/**
 * webConfig is read for WEB_VIEW screens.
 */
@Serializable
data class EmbeddedScreenConfig(
    val id: String,
    val type: ScreenType,
    val webConfig: WebViewConfig? = null
)
