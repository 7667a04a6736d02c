// Tests of BrowserChromeClient as the app's WebView wires it, and of rememberChromeTabs.
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.elvelor.webview.jsbridge.ConsoleLog
import com.elvelor.webview.jsbridge.ConsoleLogBridge
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Controller over an inline HTML page with the given settings; each test builds its own, so no
 * state carries between tests.
 */
private fun page(settings: BrowserSettings = BrowserSettings()) = WebViewController(BrowserState(settings), WebContent.Data("<p>x</p>", "https://base"))

/**
 * Fake permission request with a fixed origin and resources that records whether the client
 * granted, and what, or denied.
 */
private class PageRequest(private val wanted: Array<String>) : PermissionRequest() {
    // Stays null unless grant is called.
    var granted: List<String>? = null
    var denied = false
    override fun getOrigin(): Uri = Uri.parse("https://o")
    override fun getResources() = wanted
    override fun grant(resources: Array<String>) { granted = resources.toList() }
    override fun deny() { denied = true }
}

@RunWith(RobolectricTestRunner::class)
class BrowserChromeClientTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /** The client the app's WebView is wired with. */
    private fun client(controller: WebViewController, callbacks: ConsoleLogBridge? = null): Pair<WebView, BrowserChromeClient> {
        // Composes the app's WebView with optional console callbacks, then takes the chrome client
        // from the shadow; the cast fails if the view was wired with another client.
        rule.setContent { WebView(controller, callbacks = callbacks) }
        val view = rule.runOnIdle { controller.bridgeScripts()!!.webView }
        return view to shadowOf(view).webChromeClient as BrowserChromeClient
    }

    @Test
    fun fullScreenCoversTheWindowOnceAllowed() {
        // hideDefaultPoster makes the client supply its own poster bitmap, whose width is checked
        // below.
        val c = page(BrowserSettings(media = Media(hideDefaultPoster = true)))
        val (_, client) = client(c)
        val custom = View(rule.activity)
        var hidden = 0
        val callback = WebChromeClient.CustomViewCallback { hidden++ }
        val window = rule.activity.window
        // Showing must reparent the custom view onto the decor view, set the fullscreen flag and
        // mark the state full screen.
        rule.runOnIdle { client.onShowCustomView(custom, callback) }
        rule.runOnIdle {
            assertSame(window.decorView, custom.parent)
            assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
            assertTrue(c.state.isFullScreen())
            client.onHideCustomView()
            // A second hide must not call the callback again, so hidden stays 1.
            client.onHideCustomView()
            assertEquals(1, hidden)
            assertNull(custom.parent)
            assertFalse(c.state.isFullScreen())
            assertEquals(50, client.defaultVideoPoster!!.width)
            // A policy that refuses full screen: the next show must call the callback at once and
            // leave the view unattached, bringing hidden to 2.
            client.permissions = Permissions(PermissionPolicy(true) { false })
            client.onShowCustomView(custom, callback)
        }
        rule.runOnIdle { assertEquals(2, hidden); assertNull(custom.parent) }
    }

    @Test
    fun consoleMessagesReachTheConsoleBridge() {
        val logs = mutableListOf<ConsoleLog>()
        val (_, client) = client(page(), ConsoleLogBridge { logs += it })
        // ERROR is reported as lowercase error, together with the source and line.
        client.onConsoleMessage(ConsoleMessage("hi", "s.js", 3, ConsoleMessage.MessageLevel.ERROR))
        val log = logs.single()
        assertEquals(ConsoleLog("error", "hi", "s.js", 3, log.timestamp), log)
        // The timestamp varies, so it is copied from the log and only its shape is checked:
        // ISO-8601 UTC with milliseconds and a Z suffix.
        assertTrue(log.timestamp.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
    }

    @Test
    fun newWindowIsWiredAndHandedBack() {
        val windows = mutableListOf<BrowserWindow>()
        // Collects each child window the client hands back.
        val c = page(BrowserSettings(callbacks = WindowCallbacks { windows += it }))
        val (view, client) = client(c)
        rule.runOnIdle {
            val transport = view.WebViewTransport()
            // A message carrying the transport, as WebView passes it to onCreateWindow.
            val msg = Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport }
            // No result message, then no parent view, then a message whose obj is no transport:
            // each is refused.
            assertFalse(client.onCreateWindow(view, false, true, null))
            assertFalse(client.onCreateWindow(null, false, true, msg))
            assertFalse(client.onCreateWindow(view, false, true, Message.obtain().apply { obj = "x" }))
            // A child client whose state belongs to a window made with WindowDefaults.Child
            // refuses too.
            val untabbed = WindowFactory.create(c.state, WebViewBridge(view, MainScope(), null, null), WindowDefaults.Child, ChildSettings(MainScope(), BrowserSettings()))
            assertFalse(client.createChild().apply { state = untabbed.state() }.onCreateWindow(view, false, true, msg))
            // None of the refused calls reached the callback.
            assertTrue(windows.isEmpty())
            // A valid call puts a new WebView on the transport and wires it with its own chrome
            // client and download listener. It hands the window back with the page's state as
            // parent.
            assertTrue(client.onCreateWindow(view, false, true, msg))
            val child = transport.webView
            assertTrue(shadowOf(child).webChromeClient is BrowserChromeClient)
            assertNotNull(shadowOf(child).downloadListener)
            assertSame(c.state, windows.single().parent)
            assertSame(child, windows.single().state().browser()!!.webView)
        }
    }

    @Test
    fun permissionsFollowTheSettings() {
        // Geolocation and camera are allowed by their policies; microphone is refused by its
        // policy.
        val android = AndroidPermissions(geolocation = PermissionPolicy(true) { true }, camera = PermissionPolicy(true) { true },
            microphone = PermissionPolicy(true) { false })
        val (_, client) = client(page(BrowserSettings(androidPermissions = android, media = Media(allowProtectedMedia = true))))
        var geolocation: String? = null
        // Video and protected media are expected to be granted, the latter through
        // allowProtectedMedia; audio is refused by policy, and MIDI sysex is left out.
        val all = PageRequest(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE,
            PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID, PermissionRequest.RESOURCE_MIDI_SYSEX))
        // When nothing in a request can be granted, it is denied rather than granted an empty
        // list.
        val refused = PageRequest(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX))
        rule.runOnIdle {
            // The callback records origin, allow and retain; the expected result is allowed and
            // retained.
            client.onGeolocationPermissionsShowPrompt("https://o") { origin, allow, retain -> geolocation = "$origin $allow $retain" }
            client.onPermissionRequest(all)
            client.onPermissionRequest(refused)
        }
        // Checked in a later idle pass, after any work the client posted has run.
        rule.runOnIdle {
            assertEquals("https://o true true", geolocation)
            assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID), all.granted)
            assertTrue(refused.denied && refused.granted == null)
        }
    }

    @Test
    fun progressTitleAndFileChooser() {
        val c = page()
        val (view, client) = client(c)
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        rule.runOnIdle {
            view.loadUrl("https://a")
            client.onProgressChanged(view, 45)
            // Progress 45 becomes the fraction 0.45.
            assertEquals(LoadState.Progress(0.45f), c.state.loadState())
            client.onProgressChanged(view, 100)
            // After 100 the state is Finished, and a later lower value does not move it back.
            client.onProgressChanged(view, 30)
            assertEquals(LoadState.Finished, c.state.loadState())
            client.onReceivedTitle(view, "T")
            assertEquals("T https://a", "${c.state.title()} ${c.state.url()}")
            // The client starts the chooser intent for a result and reports the request as
            // handled.
            assertTrue(client.onShowFileChooser(view, {}, params))
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(rule.activity).nextStartedActivityForResult.intent.action)
            // A child client whose state disallows the file chooser returns false and starts
            // nothing.
            val refusing = client.createChild().apply { state = BrowserState(BrowserSettings(allowFileChooser = false)) }
            assertFalse(refusing.onShowFileChooser(view, {}, params))
        }
    }

    @Test
    fun chromeTabsAreBuiltOnceForTheActivity() {
        val tabs = mutableListOf<ChromeTabs>()
        // Changing round recomposes both calls.
        var round by mutableStateOf(0)
        rule.setContent {
            // round.let reads the state, so the call reruns on recomposition; each composition
            // adds one entry per call.
            tabs += round.let { ChromeTabsKt.rememberChromeTabs(ComposerState.wrap(currentComposer), 0) }
            // The second call runs with no activity in LocalActivity.
            CompositionLocalProvider(LocalActivity provides null) {
                tabs += round.let { ChromeTabsKt.rememberChromeTabs(ComposerState.wrap(currentComposer), 0) }
            }
        }
        rule.runOnIdle { round++ }
        rule.runOnIdle {
            // Two calls over two compositions give four entries.
            assertEquals(4, tabs.size)
            // The activity-backed call returns the same instance across recomposition.
            assertSame(tabs[0], tabs[2])
            // Even the call without LocalActivity ends up with the rule's activity.
            assertTrue(tabs.all { it.activity === rule.activity })
            // The helper is the one Koin provides.
            assertSame(GlobalContext.get().get<ChromeTabsHelper>(), tabs[1].helper)
        }
    }
}
