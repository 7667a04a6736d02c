// App's own: a component's click event and the six kinds of event CommonEventsHandler routes.
package com.ixralin.commonclientdomain.components.click

import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import kotlinx.serialization.Serializable

/**
 * consistentNavigation keeps the navigation inside the current client screen (its embedded stack).
 */
@Serializable
data class ComponentClickEvent(
    val clickId: String,
    val event: EventType,
    val consistentNavigation: Boolean = false
)

@Serializable
sealed interface EventType {
    @Serializable
    data class ExternalUrl(val url: String) : EventType

    @Serializable
    data class GotoRoot(val popOthers: Boolean = false) : EventType

    @Serializable
    data object None : EventType

    @Serializable
    data class Screen(val screenId: String) : EventType

    @Serializable
    data class ScreenWithConfig(val screenConfig: FullScreenConfig) : EventType

    @Serializable
    data class WebViewInternalUrl(val url: String) : EventType
}
