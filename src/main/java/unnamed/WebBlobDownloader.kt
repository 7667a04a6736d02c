package unnamed

import com.elvelor.webview.jsbridge.JsMessage

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * JS bridge handler that receives file data from the WebView through the JavaScript bridge.
 * The page sends the file content as a base64 string, which is kept until it is picked up.
 */
public class WebBlobDownloader public constructor() : JsBridge {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later bridge messages.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val currentFile = AtomicReference<JsFile?>(null)

    override fun registerName(): String = "updateCurrentJsFile"

    override fun callEvent(jsMessage: JsMessage, caller: WebViewHost?, resultContinuation: (String) -> Unit) {
        scope.launch {
            // A newer message overwrites a file that has not been picked up yet.
            currentFile.set(JsFile(jsMessage.params))
            Logger.log(LogLevel.Debug) { "WebBlobDownloaderJsBridge: received js file from bridge: stringLength ${currentFile.get()?.base64String?.length}" }

            // The page gets its reply only after the file is stored.
            resultContinuation("true")
        }
    }

    /**
     * Waits for file data from the bridge and takes it, so each file is returned once.
     *
     * @param timeoutMs Maximum time to wait for file data in milliseconds
     *                  (default: 5000ms/5s)
     * @param pollIntervalMs Interval between checks for file data
     *                       in milliseconds (default: 50ms)
     * @return The JsFile object if found, or null if timeout occurs
     */
    public suspend fun waitForFile(
        timeoutMs: Long = 5000L,
        pollIntervalMs: Long = 50L
    ): JsFile? {
        val file = withTimeoutOrNull(timeoutMs) {
            currentFile.getAndSet(null)?.let {
                Logger.log(LogLevel.Debug) { "WebBlobDownloaderJsBridge: File data available immediately" }
                return@withTimeoutOrNull it
            }
            var received: JsFile? = null
            while (received == null) {
                // Each check can lag arrival by up to pollIntervalMs, e.g. 50 ms; the timeout
                // cancels the delay.
                delay(pollIntervalMs)
                received = currentFile.getAndSet(null)?.also {
                    Logger.log(LogLevel.Debug) { "WebBlobDownloaderJsBridge: File data received after waiting" }
                }
            }
            received
        }
        // The block only finishes with a non-null file, so null here always means the timeout
        // elapsed.
        if (file == null) {
            Logger.log(LogLevel.Debug) { "WebBlobDownloaderJsBridge: Timeout waiting for file data after ${timeoutMs}ms" }
            return null
        }
        return file
    }

    /**
     * Data class representing a file received from the web page.
     *
     * @property base64String The base64-encoded content of the file
     */
    public data class JsFile(val base64String: String)
}
