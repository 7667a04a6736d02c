// App's own: the navigation keys of the client stack and of a client screen's embedded stack.
package com.ixralin.appscommonpresentation.navigation

import androidx.navigation3.runtime.NavKey
import com.ixralin.commonclientdomain.components.screen.EmbeddedScreenConfig
import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import kotlinx.serialization.Serializable

/**
 * The click id of the event that pushed a route.
 */
@Serializable
data class ExtraRouteConfig(val clickId: String = "")

@Serializable
sealed interface ClientScreens : NavKey {
    @Serializable
    data object Root : ClientScreens

    @Serializable
    data class WithId(val screenId: String, val extraRouteConfig: ExtraRouteConfig) : ClientScreens

    @Serializable
    data class WithConfig(val config: FullScreenConfig, val extraRouteConfig: ExtraRouteConfig) : ClientScreens
}

@Serializable
sealed interface EmbeddedScreens : NavKey {
    @Serializable
    data object Root : EmbeddedScreens

    @Serializable
    data class WithId(val screenId: String, val extraRouteConfig: ExtraRouteConfig) : EmbeddedScreens

    @Serializable
    data class WithConfig(
        val config: EmbeddedScreenConfig,
        val extraRouteConfig: ExtraRouteConfig = ExtraRouteConfig()
    ) : EmbeddedScreens

    @Serializable
    data class WithConfigJson(val configJson: String, val extraRouteConfig: ExtraRouteConfig) : EmbeddedScreens
}
