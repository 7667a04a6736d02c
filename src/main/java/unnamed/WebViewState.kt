// App's own: the WebView navigator (WebViewState), whose commands reach the WebView it is bound to.
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableSharedFlow

/** Navigation commands for the WebView; a command given while no WebView is bound is dropped. */
class WebViewState {
    private val commands = MutableSharedFlow<(WebView) -> Unit>(extraBufferCapacity = 16)

    /** Applies the commands to [bridge]'s WebView until the caller is cancelled. */
    suspend fun bindBridge(bridge: NativeBridgeScripts) {
        commands.collect { it(bridge.webView) }
    }

    fun loadUrl(url: String) {
        commands.tryEmit { it.loadUrl(url) }
    }

    fun navigateBack() {
        commands.tryEmit { if (it.canGoBack()) it.goBack() }
    }

    fun reload() {
        commands.tryEmit { it.reload() }
    }
}

@Composable
fun rememberWebViewState(): WebViewState = remember { WebViewState() }

@Composable
fun rememberWebViewNavigator(): WebViewState = rememberWebViewState()
