// App's own: the page state (one type, BrowserState, read by the WebView composables and written by its clients) and its controller.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** What a handler and the download listener get from the page: its settings. */
open class WebViewHost(val config: BrowserSettings)

/** Whether the page can be talked to; a [LoadState.Finished] page is [Ready]. */
sealed interface ConnectionState {
    open class Ready internal constructor() : ConnectionState
}

sealed interface LoadState : ConnectionState {
    data object Initializing : LoadState

    data class Progress(val value: Float) : LoadState

    data object Finished : ConnectionState.Ready(), LoadState
}

/** The state of one page, in snapshot state so that Compose and snapshotFlow see every change. */
class BrowserState(settings: BrowserSettings) : WebViewHost(settings) {
    private val loadState = mutableStateOf<LoadState>(LoadState.Initializing)
    private val title = mutableStateOf<String?>(null)
    private val url = mutableStateOf<String?>(null)
    private val fullScreen = mutableStateOf(false)
    internal var browser: WebViewBridge? by mutableStateOf(null)

    fun settings() = config

    fun browser() = browser

    fun loadState() = loadState.value

    fun setLoadState(state: LoadState) {
        loadState.value = state
    }

    fun title() = title.value

    fun setTitle(title: String?) {
        this.title.value = title
    }

    fun url() = url.value

    fun setUrl(url: String) {
        this.url.value = url
    }

    fun isFullScreen() = fullScreen.value

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen.value = fullScreen
    }
}

/** What the WebView loads: a URL, or HTML with the base URL its relative links resolve against. */
sealed interface WebContent {
    data class Url(val url: String) : WebContent

    data class Data(val data: String, val baseUrl: String?) : WebContent
}

/** Drives a WebView: the content to load and the [state] of the page it shows. */
class WebViewController(val state: BrowserState, content: WebContent) {
    var content by mutableStateOf(content)

    fun bridgeScripts() = state.browser()

    fun loadState() = content

    fun connection(): ConnectionState = state.loadState()

    fun url() = state.url()
}

/** A controller for [data], kept across recompositions; [onInit] configures its settings once. */
@Composable
fun rememberWebViewStateWithHTMLData(data: String, baseUrl: String?, onInit: (BrowserSettings) -> Unit): WebViewController {
    return remember { WebViewController(BrowserState(BrowserSettings().also(onInit)), WebContent.Data(data, baseUrl)) }
        .apply { content = WebContent.Data(data, baseUrl) }
}

/** A controller that loads [url], kept across recompositions; [onInit] configures its settings once. */
@Composable
fun rememberWebViewStateWithUrl(url: String, onInit: (BrowserSettings) -> Unit): WebViewController =
    remember { WebViewController(BrowserState(BrowserSettings().also(onInit)), WebContent.Url(url)) }.apply { content = WebContent.Url(url) }
