/*
 * Turns a component click event into one action: opening an external URL through urlOpener, or
 * pushing or reordering routes on the embedded or client navigation back stack that the caller
 * passes in. For screen events, fromEmbedded picks which stack receives the route. Internal
 * web-view URLs always go to the embedded stack and need embeddedScreenConfig. The stacks are
 * changed in place, so the caller sees each change as soon as handleEvent returns.
 */
package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.ixralin.appscommonpresentation.navigation.ClientScreens
import com.ixralin.appscommonpresentation.navigation.EmbeddedScreens
import com.ixralin.appscommonpresentation.navigation.ExtraRouteConfig
import com.ixralin.commonclientdomain.components.click.ComponentClickEvent
import com.ixralin.commonclientdomain.components.click.EventType
import com.ixralin.commonclientdomain.components.screen.EmbeddedScreenConfig
import com.ixralin.commonclientdomain.components.web_view.WebViewConfig

class CommonEventsHandler(
    private val urlOpener: UrlOpener
) {

    fun handleEvent(
        event: ComponentClickEvent,
        fromEmbedded: Boolean,
        embeddedScreenConfig: EmbeddedScreenConfig?,
        embeddedScreensBackStack: NavBackStack<NavKey>,
        clientScreensBackStack: NavBackStack<NavKey>
    ) {
        AppLogger.d(
            TAG,
            """
        handling event ${event.event}
        fromEmbedded: $fromEmbedded
        embeddedScreenConfig: $embeddedScreenConfig
        embeddedScreensBackStack: $embeddedScreensBackStack
        clientScreensBackStack: $clientScreensBackStack
        """.trimIndent()
        )
        // Built once for every event, but only the screen and web-view branches use it, to tag new
        // routes with the click id.
        val extraRouteConfig = ExtraRouteConfig(event.clickId)
        when (val action = event.event) {
            is EventType.ExternalUrl -> {
                urlOpener.open(action.url)
            }

            is EventType.GotoRoot -> {
                // GotoRoot acts only on the embedded stack; for client events, or when the
                // embedded stack is empty, nothing changes.
                if (fromEmbedded) {
                    val root = embeddedScreensBackStack.firstOrNull()
                    if (root != null) {
                        // With popOthers, [A, B, C] becomes [A]; without it, the root is pushed
                        // again, giving [A, B, C, A].
                        if (action.popOthers) {
                            embeddedScreensBackStack.clear()
                            embeddedScreensBackStack.add(root)
                        } else {
                            embeddedScreensBackStack.add(root)
                        }
                    }
                }
            }

            // Explicitly does nothing, so a None event leaves both stacks untouched.
            EventType.None -> {
            }

            is EventType.Screen -> {
                if (fromEmbedded) {
                    embeddedScreensBackStack.add(
                        EmbeddedScreens.WithId(
                            action.screenId,
                            extraRouteConfig
                        )
                    )
                } else {
                    clientScreensBackStack.add(
                        ClientScreens.WithId(
                            action.screenId,
                            extraRouteConfig
                        )
                    )
                }
            }

            is EventType.ScreenWithConfig -> {
                // The embedded stack gets only the embeddedScreen part of the config, while the
                // client stack gets the whole screenConfig.
                if (fromEmbedded) {
                    embeddedScreensBackStack.add(
                        EmbeddedScreens.WithConfig(
                            action.screenConfig.embeddedScreen,
                            extraRouteConfig
                        )
                    )
                } else {
                    clientScreensBackStack.add(
                        ClientScreens.WithConfig(
                            action.screenConfig,
                            extraRouteConfig
                        )
                    )
                }
            }

            is EventType.WebViewInternalUrl -> {
                // Without an embedded config, the error is logged and handleEvent returns at once,
                // so the back stack is not touched.
                val route = embeddedScreenConfig
                    ?: kotlin.run {
                        AppLogger.e(TAG, "embeddedScreenConfig is null")
                        return
                    }
                when (action.url) {
                    "##" -> {
                        val root = embeddedScreensBackStack.firstOrNull()
                        if (root != null) {
                            embeddedScreensBackStack.add(root)
                        }
                    }

                    else -> {
                        // If the current route is already a web view, its web config is copied
                        // with only the URL replaced, so its other settings carry over. If it is
                        // not a web view, or it has no web config, a new config holding just the
                        // URL is used.
                        val screenConfig = if (route.type == ScreenType.WEB_VIEW) {
                            route.webConfig?.copy(
                                url = action.url
                            ) ?: WebViewConfig(url = action.url)
                        } else {
                            WebViewConfig(
                                url = action.url
                            )
                        }
                        // The route's id becomes the click id, so repeated clicks with the same id
                        // resolve to the same back stack entry.
                        val newRoute = route.copy(
                            id = event.clickId,
                            type = ScreenType.WEB_VIEW,
                            webConfig = screenConfig
                        )
                        val route =
                            EmbeddedScreens.WithConfig(newRoute, extraRouteConfig)

                        // Matches on the click id: the config id for WithConfig entries, and the
                        // extraRouteConfig click id for WithId and WithConfigJson entries; other
                        // keys never match.
                        val index = embeddedScreensBackStack.indexOfFirst {
                            when (it) {
                                is EmbeddedScreens.WithConfig -> it.config.id == newRoute.id
                                is EmbeddedScreens.WithId -> it.extraRouteConfig.clickId == newRoute.id
                                is EmbeddedScreens.WithConfigJson -> it.extraRouteConfig.clickId == newRoute.id
                                else -> false
                            }
                        }

                        if (index != -1) {
                            AppLogger.i("Navigator", "Reusing existing route with id=${newRoute.id}")
                            // The matching entry moves to the top instead of being duplicated, so
                            // [A, X, B] becomes [A, B, X]. The old entry is kept, and the new
                            // route is dropped.
                            embeddedScreensBackStack.add(embeddedScreensBackStack.removeAt(index))
                        } else {
                            AppLogger.i("Navigator", "Adding new route with id=${newRoute.id}")
                            embeddedScreensBackStack.add(route)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CommonEventsHandler"
    }
}
