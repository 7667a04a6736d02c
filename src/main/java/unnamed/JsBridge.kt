// App's own: the bridge handler interface under the names ApiCallHandler and WebBlobDownloader use.
package unnamed

import com.elvelor.webview.jsbridge.JsMessage

/** The handler interface as the `_apis_` handler names it. */
interface JsBridgeHandler : com.elvelor.webview.jsbridge.JsBridgeHandler

/** The handler interface in the blob downloader's words: the host may be absent, the reply is a function of the reply text. */
interface JsBridge : JsBridgeHandler {
    fun registerName(): String

    fun callEvent(jsMessage: JsMessage, caller: WebViewHost?, resultContinuation: (String) -> Unit)

    override fun getName(): String = registerName()

    override fun handleMessage(message: JsMessage, webView: WebViewHost?, callback: ResourceRequest<String, Unit>) =
        callEvent(message, webView) { callback.deliver(it) }
}
