// Tests of CommonEventsHandler routing per EventType.
package unnamed

import android.content.Intent
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.ixralin.appscommonpresentation.navigation.ClientScreens
import com.ixralin.appscommonpresentation.navigation.EmbeddedScreens
import com.ixralin.appscommonpresentation.navigation.ExtraRouteConfig
import com.ixralin.commonclientdomain.components.click.ComponentClickEvent
import com.ixralin.commonclientdomain.components.click.EventType
import com.ixralin.commonclientdomain.components.screen.EmbeddedScreenConfig
import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import com.ixralin.commonclientdomain.components.web_view.WebViewConfig
import com.ixralin.commonclientdomain.components.web_view.WebViewSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The handler comes from Koin's global container, so a Koin context must already be started when
 * the class is instantiated.
 */
@RunWith(RobolectricTestRunner::class)
class CommonEventsHandlerTest {
    private val handler = GlobalContext.get().get<CommonEventsHandler>()
    /**
     * Its zoom = false setting is what lets the internal-URL test tell carried-over settings from
     * fresh ones.
     */
    private val web = EmbeddedScreenConfig("web", ScreenType.WEB_VIEW, WebViewConfig("https://a", WebViewSettings(zoom = false)))
    /**
     * Each stack starts at its own Root; fromEmbedded decides which stack an event changes.
     */
    private val emb = NavBackStack<NavKey>(EmbeddedScreens.Root)
    private val cli = NavBackStack<NavKey>(ClientScreens.Root)

    /**
     * Defaults are a click id of "c", an event from embedded content and the web config as source.
     */
    private fun send(event: EventType, fromEmbedded: Boolean = true, id: String = "c", config: EmbeddedScreenConfig? = web) =
        handler.handleEvent(ComponentClickEvent(id, event), fromEmbedded, config, emb, cli)

    @Test
    fun routesEachEventType() {
        send(EventType.ExternalUrl("https://x.example/"))
        // Robolectric records started activities, so the intent the handler launched can be
        // inspected.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://x.example/", opened.action to opened.dataString)
        // None changes neither stack, as the full lists checked below show.
        send(EventType.None)
        val screen = FullScreenConfig(web)
        send(EventType.Screen("s"))
        send(EventType.ScreenWithConfig(screen))
        send(EventType.Screen("s"), fromEmbedded = false)
        send(EventType.ScreenWithConfig(screen), fromEmbedded = false)
        val extra = ExtraRouteConfig("c")
        // From embedded content, the pushed routes carry ExtraRouteConfig built from the click id
        // "c", and WithConfig gets the embedded part of the full screen config.
        assertEquals(listOf(EmbeddedScreens.Root, EmbeddedScreens.WithId("s", extra), EmbeddedScreens.WithConfig(web, extra)), emb.toList())
        // From client screens the full screen config is pushed as is.
        assertEquals(listOf(ClientScreens.Root, ClientScreens.WithId("s", extra), ClientScreens.WithConfig(screen, extra)), cli.toList())
    }

    @Test
    fun gotoRootActsOnTheEmbeddedStackOnly() {
        emb.add(EmbeddedScreens.WithId("s", ExtraRouteConfig()))
        // GotoRoot from a client screen is ignored: the embedded stack keeps its two entries.
        send(EventType.GotoRoot(popOthers = true), fromEmbedded = false)
        assertEquals(2, emb.size)
        // Without popOthers, another Root is pushed on top.
        send(EventType.GotoRoot())
        assertEquals(listOf(EmbeddedScreens.Root, EmbeddedScreens.WithId("s", ExtraRouteConfig()), EmbeddedScreens.Root), emb.toList())
        // With popOthers everything is cleared down to one Root.
        send(EventType.GotoRoot(popOthers = true))
        assertEquals(listOf<NavKey>(EmbeddedScreens.Root), emb.toList())
        assertEquals(listOf<NavKey>(ClientScreens.Root), cli.toList())
    }

    @Test
    fun webViewInternalUrlAddsOrMovesTheRouteOfItsClickId() {
        send(EventType.WebViewInternalUrl("https://b"), config = null)
        send(EventType.WebViewInternalUrl("##"))
        // Between them, the missing source config and the "##" URL leave just one extra Root.
        assertEquals(listOf(EmbeddedScreens.Root, EmbeddedScreens.Root), emb.toList())
        send(EventType.WebViewInternalUrl("https://b"), id = "b")
        // The source is a NATIVE screen, so the new route gets a WEB_VIEW config with default
        // settings.
        send(EventType.WebViewInternalUrl("https://n"), id = "n", config = EmbeddedScreenConfig("x", ScreenType.NATIVE))
        send(EventType.WebViewInternalUrl("https://b2"), id = "b")
        // After the two Roots come n and then b: the second "b" click moved its existing route to
        // the top instead of adding one.
        val (n, b) = emb.drop(2).map { (it as EmbeddedScreens.WithConfig).config }
        assertEquals(4, emb.size)
        // A web route keeps its web settings; another kind of route starts from fresh ones.
        assertEquals(EmbeddedScreenConfig("b", ScreenType.WEB_VIEW, WebViewConfig("https://b", WebViewSettings(zoom = false))), b)
        assertEquals(EmbeddedScreenConfig("n", ScreenType.WEB_VIEW, WebViewConfig("https://n")), n)
        // Internal URLs never touch the client stack.
        assertNull(cli.drop(1).firstOrNull())
    }
}
