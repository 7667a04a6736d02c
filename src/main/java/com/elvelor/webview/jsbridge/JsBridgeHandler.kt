// App's own: one page-to-native message, the handler interface every bridge handler shares, and the console handler.
package com.elvelor.webview.jsbridge

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.ResourceRequest
import unnamed.WebViewHost

/** One call from the page: [params] is the text the page sent (objects arrive as JSON text). */
data class JsMessage(val callbackId: Int, val methodName: String, val params: String)

/** A handler the page reaches by [getName]; it answers through [callback], once or never. */
interface JsBridgeHandler {
    fun getName(): String

    fun handleMessage(message: JsMessage, webView: WebViewHost?, callback: ResourceRequest<String, Unit>)
}

/** One line of the page's console. */
@Serializable
data class ConsoleLog(val level: String, val message: String, val sourceId: String, val lineNumber: Int, val timestamp: String)

/** Receives the page's console lines (sent as [ConsoleLog] JSON under [NAME]) and hands them to [onLog]. */
class ConsoleLogBridge(private val onLog: (ConsoleLog) -> Unit) : JsBridgeHandler {
    override fun getName(): String = NAME

    override fun handleMessage(message: JsMessage, webView: WebViewHost?, callback: ResourceRequest<String, Unit>) =
        onLog(Json.decodeFromString(ConsoleLog.serializer(), message.params))

    companion object {
        const val NAME = "consoleLog"
    }
}
