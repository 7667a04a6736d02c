// App's own: the page bridge (WebViewHolder): handlers by name, the window.Native interface, replies to the page.
package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.elvelor.webview.jsbridge.ConsoleLog
import com.elvelor.webview.jsbridge.ConsoleLogBridge
import com.elvelor.webview.jsbridge.JsBridgeHandler
import com.elvelor.webview.jsbridge.JsMessage
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Holds the WebView it is bound to and the handlers the page calls by name. The page calls
 * `window.Native.call(method, params, callback)`; [NATIVE_BRIDGE_SCRIPT] turns that into a call on
 * this object (added to the WebView as [JS_INTERFACE]), and the handler's reply goes back to the
 * callback through `window.Native.reply`.
 */
class WebViewHolder {
    private val handlers = mutableMapOf<String, JsBridgeHandler>()
    private val main = Handler(Looper.getMainLooper())
    private var view: WebView? = null
    private var host: WebViewHost? = null

    /** The `_apis_` mappers and this holder's picker gates. */
    val options: ScriptOptions by lazy { GlobalContext.get().get { parametersOf(this) } }

    /** A later handler under the same name replaces the earlier one. */
    fun attach(handler: JsBridgeHandler) {
        handlers[handler.getName()] = handler
    }

    fun register(handler: JsBridgeHandler) = attach(handler)

    fun release() = handlers.clear()

    fun currentView() = view

    internal fun bind(view: WebView, host: WebViewHost) {
        this.view = view
        this.host = host
        view.addJavascriptInterface(this, JS_INTERFACE)
    }

    /** Called by the page on the bridge thread; handlers run on the main thread. */
    @JavascriptInterface
    fun call(callbackId: Int, methodName: String, params: String) {
        main.post { dispatch(JsMessage(callbackId, methodName, params)) }
    }

    /** A message no handler is registered for is logged and left unanswered. */
    private fun dispatch(message: JsMessage) {
        val handler = handlers[message.methodName]
            ?: return Logger.log(LogLevel.Warn) { "No bridge handler for ${message.methodName}" }
        handler.handleMessage(message, host) { reply ->
            view?.evaluateJavascript("window.Native.reply(${message.callbackId}, ${JSONObject.quote(reply)})", null)
        }
    }

    fun sendConsoleMessage(level: String, message: String, sourceId: String, lineNumber: Int, timestamp: String) =
        dispatch(JsMessage(0, ConsoleLogBridge.NAME, Json.encodeToString(ConsoleLog.serializer(), ConsoleLog(level, message, sourceId, lineNumber, timestamp))))

    companion object {
        const val JS_INTERFACE = "NativeBridge"

        /** Defines `window.Native` once per page; object params are sent as JSON text. */
        const val NATIVE_BRIDGE_SCRIPT = "(function(){if(window.Native&&window.Native.call)return;var n=0,c={};" +
            "window.Native={call:function(m,p,cb){var id=++n;if(cb)c[id]=cb;" +
            "$JS_INTERFACE.call(id,m,typeof p==='string'?p:JSON.stringify(p));}," +
            "reply:function(id,r){var cb=c[id];delete c[id];if(cb)cb(r);}};})();"
    }
}

@Composable
fun rememberWebViewHolder(state: WebViewState): WebViewHolder = remember(state) { WebViewHolder() }

@Composable
fun rememberWebViewJsBridge(navigator: WebViewState): WebViewHolder = rememberWebViewHolder(navigator)

/** The page's general messages (name `message`): each is logged. */
@Composable
fun rememberJsMessageHandler(): JsBridgeHandler = remember {
    object : JsBridgeHandler {
        override fun getName() = "message"

        override fun handleMessage(message: JsMessage, webView: WebViewHost?, callback: ResourceRequest<String, Unit>) =
            AppLogger.d("JsMessage", message.params)
    }
}
