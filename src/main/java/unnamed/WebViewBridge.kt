// App's own: the native side of one WebView (WebViewBridge), its tab and windows, and how a WebView is built and wired.
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.elvelor.webview.jsbridge.JsBridgeHandler
import kotlinx.coroutines.CoroutineScope

typealias NativeBridgeScripts = WebViewBridge

/** The native side of one WebView: loads content and injects the bridge scripts into its page. */
class WebViewBridge(val webView: WebView, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, private val options: ScriptOptions?, private val jsBridge: WebViewHolder?) {
    private var tab: TabSession? = null

    fun tab() = tab

    fun setTab(tab: TabSession) {
        this.tab = tab
    }

    fun options() = options

    fun jsBridge() = jsBridge

    fun onState(content: WebContent) = when (content) {
        is WebContent.Url -> webView.loadUrl(content.url)
        is WebContent.Data -> webView.loadDataWithBaseURL(content.baseUrl, content.data, "text/html", "utf-8", null)
    }

    /** Injects `window.Native` and the page script again (a new page has neither). */
    fun resume() = webView.evaluateJavascript(
        WebViewHolder.NATIVE_BRIDGE_SCRIPT + "\n" + options?.let { WebifyScriptBuilder.INSTANCE.buildInjectedScript(it) }.orEmpty(), null
    )
}

/** Attaches the bridge to the page: `window.Native`, through which handlers such as the console handler are reached. */
fun attach(bridge: NativeBridgeScripts) = bridge.webView.evaluateJavascript(WebViewHolder.NATIVE_BRIDGE_SCRIPT, null)

/** A tab: its page state, the settings its windows share, and its owner. */
class TabSession {
    private var state: BrowserState? = null
    private var settings: ChildSettings? = null
    private var owner: Any? = null

    fun setState(state: BrowserState) {
        this.state = state
    }

    fun settings() = settings!!

    fun setSettings(settings: ChildSettings) {
        this.settings = settings
    }

    fun owner() = owner

    fun setOwner(owner: Any?) {
        this.owner = owner
    }
}

/** What a tab hands on to the windows it opens: its settings. */
class ChildSettings(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, private val sharedData: BrowserSettings) {
    fun sharedData() = sharedData
}

enum class WindowDefaults { Child }

/** A window opened by a page: its own state, and the page that opened it. */
class BrowserWindow(val parent: BrowserState, private val state: BrowserState) {
    fun state() = state
}

object WindowFactory {
    /** The window's state shares the opener's settings and is driven by [bridge]. */
    fun create(parent: BrowserState, bridge: WebViewBridge, @Suppress("UNUSED_PARAMETER") kind: WindowDefaults, settings: ChildSettings) =
        BrowserWindow(parent, BrowserState(settings.sharedData()).also { it.browser = bridge })
}

/** The page-lifecycle client; pages load inside the WebView. */
open class WebClient : WebViewClient()

data class WebViewFactoryParam(val context: Context)

fun defaultWebViewFactory(param: WebViewFactoryParam) = WebView(param.context)

object WebViewLayout {
    /** Applies the layout options and clients to [view]; [tab] is the tab it shows. */
    @SuppressLint("SetJavaScriptEnabled")
    fun attach(
        view: WebView,
        state: BrowserState,
        tab: TabSession,
        chromeClient: BrowserChromeClient,
        onCreated: (WebView) -> Unit,
        layoutParams: FrameLayout.LayoutParams,
        layoutOptions: List<(android.webkit.WebSettings) -> Unit>,
        client: WebClient? = null,
    ) {
        tab.setState(state)
        view.layoutParams = layoutParams
        view.settings.javaScriptEnabled = true
        layoutOptions.forEach { it(view.settings) }
        view.webChromeClient = chromeClient
        view.webViewClient = client ?: WebClient()
        onCreated(view)
    }
}

fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    error("No activity in $this")
}

/**
 * Builds the WebView through [factory] and wires it: the app's [BrowserChromeClient], the web
 * client, the download listener, the holder (with [callbacks] registered) and the controller's
 * bridge. [state] is bound to that bridge by the caller.
 */
@Composable
fun createWebView(
    controller: WebViewController,
    modifier: Modifier,
    enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") state: WebViewState,
    holder: WebViewHolder?,
    callbacks: JsBridgeHandler?,
    onCreate: (WebView) -> Unit,
    onDispose: (WebView) -> Unit,
    client: WebClient?,
    factory: (WebViewFactoryParam) -> WebView,
) {
    val scope = rememberCoroutineScope()
    val pendingChooser = remember { arrayOfNulls<ValueCallback<Array<Uri>>>(1) }
    val chooser = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        pendingChooser[0]?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data))
        pendingChooser[0] = null
    }
    AndroidView(
        factory = { context ->
            factory(WebViewFactoryParam(context)).also { view ->
                val page = controller.state
                val settings = page.settings()
                val bridge = WebViewBridge(view, scope, holder?.options, holder)
                val tab = TabSession().apply {
                    setSettings(ChildSettings(scope, settings))
                    setOwner(context)
                }
                bridge.setTab(tab)
                val chromeClient = BrowserChromeClient { callback, params ->
                    pendingChooser[0] = callback
                    chooser.launch(params.createIntent())
                }.apply {
                    this.context = context
                    this.state = page
                    permissions = settings.permissions()
                    androidPermissions = settings.androidPermissions()
                }
                val match = ViewGroup.LayoutParams.MATCH_PARENT
                WebViewLayout.attach(view, page, tab, chromeClient, onCreate, FrameLayout.LayoutParams(match, match), settings.display().layoutOptions(), client)
                DownloadUtils.setupDownloadListener(view, page, scope)
                holder?.bind(view, page)
                if (callbacks != null) holder?.attach(callbacks)
                page.browser = bridge
            }
        },
        modifier = modifier,
        onRelease = onDispose,
        update = { it.isEnabled = enabled },
    )
}
