// App's own: the splash page's bridge handler (its set-timeout, complete and ready messages).
package unnamed

import com.elvelor.webview.jsbridge.JsBridgeHandler
import com.elvelor.webview.jsbridge.JsMessage
import org.json.JSONObject

/**
 * The page calls `window.Native.call("splashScreen", {type: "setTimeout", timeout: 5000})`, or with
 * type "complete" or "ready"; each type reaches its callback. Nothing is replied.
 */
class SplashMessageHandler(
    private val setTimeout: (Long) -> Unit,
    private val onComplete: () -> Unit,
    private val onReady: () -> Unit
) : JsBridgeHandler {
    override fun getName() = NAME

    override fun handleMessage(message: JsMessage, webView: WebViewHost?, callback: ResourceRequest<String, Unit>) {
        val params = JSONObject(message.params)
        when (params.getString("type")) {
            "setTimeout" -> setTimeout(params.getLong("timeout"))
            "complete" -> onComplete()
            "ready" -> onReady()
        }
    }

    companion object {
        const val NAME = "splashScreen"
    }
}
