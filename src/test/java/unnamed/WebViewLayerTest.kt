// Tests of the web-view layer through the app's WebView composables, holder and download listener.
package unnamed

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.elvelor.webview.jsbridge.ConsoleLog
import com.elvelor.webview.jsbridge.ConsoleLogBridge
import com.elvelor.webview.jsbridge.JsBridgeHandler
import com.elvelor.webview.jsbridge.JsMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private fun page(settings: BrowserSettings = BrowserSettings()) = WebViewController(BrowserState(settings), WebContent.Data("<p>x</p>", "https://base"))

/**
 * The most recent script passed to evaluateJavascript; the bridge's replies to the page appear
 * here.
 */
private val WebView.lastJs: String? get() = shadowOf(this).lastEvaluatedJavascript

/**
 * Records each script before the WebView runs it, so the test can count what gets injected and
 * when.
 */
private class RecordingWebView(context: Context, private val scripts: MutableList<String>) : WebView(context) {
    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        scripts += script
        super.evaluateJavascript(script, resultCallback)
    }
}

@RunWith(RobolectricTestRunner::class)
class WebViewLayerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /** The app's WebView with its own holder; the page's side is played through the holder the WebView holds. */
    private fun compose(controller: WebViewController, holder: WebViewHolder? = null): WebView {
        // The WebView is read back through the controller once composition settles; the !! fails
        // if the controller has no bridge bound yet.
        rule.setContent { WebView(controller, holder = holder) }
        return rule.runOnIdle { controller.bridgeScripts()!!.webView }
    }

    /**
     * Calls the holder through the same JavaScript interface the page uses, then waits for idle so
     * that any reply has been evaluated.
     */
    private fun WebView.send(id: Int, method: String, params: String) {
        (shadowOf(this).getJavascriptInterface(WebViewHolder.JS_INTERFACE) as WebViewHolder).call(id, method, params)
        rule.waitForIdle()
    }

    @Test
    fun controllerDrivesTheWebView() {
        val c = page()
        val nav = WebViewState()
        val holder = WebViewHolder()
        val logs = mutableListOf<ConsoleLog>()
        val scripts = mutableListOf<String>()
        var created: WebView? = null
        var disposed: WebView? = null
        var shown by mutableStateOf(true)
        rule.setContent {
            if (shown) WebView(c, state = nav, holder = holder, callbacks = ConsoleLogBridge { logs += it },
                onCreate = { created = it }, onDispose = { disposed = it }, factory = { RecordingWebView(it.context, scripts) })
        }
        val view = rule.runOnIdle { created!! }
        assertEquals("<p>x</p>", shadowOf(view).lastLoadDataWithBaseURL.data)
        // ON_RESUME at registration: resumed and attached.
        assertEquals(2, scripts.size)
        // The first injected script starts with the native bridge script and contains
        // waitForNative.
        assertTrue(scripts[0].startsWith(WebViewHolder.NATIVE_BRIDGE_SCRIPT) && scripts[0].contains("waitForNative"))
        // A URL change before loading finishes injects nothing, so the count stays at 2.
        rule.runOnIdle { c.state.setUrl("https://a") }
        // Finishing the load injects two more scripts, taking the count to 4.
        rule.runOnIdle { assertEquals(2, scripts.size); c.state.setLoadState(LoadState.Finished) }
        // After the load has finished, a URL change injects one script, taking the count to 5.
        rule.runOnIdle { assertEquals(4, scripts.size); c.state.setUrl("https://b") }
        // The navigation state forwards loadUrl, reload and navigateBack to the WebView; canGoBack
        // is set first so that going back has somewhere to go.
        rule.runOnIdle { assertEquals(5, scripts.size); shadowOf(view).setCanGoBack(true); nav.loadUrl("https://c"); nav.reload(); nav.navigateBack() }
        rule.runOnIdle {
            assertEquals("https://c", shadowOf(view).lastLoadedUrl)
            assertEquals(1, shadowOf(view).reloadInvocations)
            assertEquals(1, shadowOf(view).goBackInvocations)
            // Removing the composable disposes the same view that onCreate reported.
            shown = false
        }
        rule.runOnIdle {
            assertSame(view, disposed)
            // After disposal, console messages no longer reach the callback.
            holder.sendConsoleMessage("log", "m", "s", 1, "t")
            assertTrue(logs.isEmpty())
        }
    }

    @Test
    fun secondOverloadAttachesBlobDownloaderAndApis() {
        var controller by mutableStateOf(page())
        var created = 0
        rule.setContent { WebView(controller, onCreate = { -> created++ }) }
        val view = rule.runOnIdle { controller.bridgeScripts()!!.webView }
        view.send(1, "updateCurrentJsFile", "SGk=")
        // A handled message is answered with the message id and the reply string.
        assertEquals("window.Native.reply(1, \"true\")", view.lastJs)
        // The file sent by the page is kept by the downloader in the shared lambda holder.
        assertEquals("SGk=", runBlocking { PWALibraryJavascript.getLambdaHolder().waitForFile() }!!.base64String)
        // Swapping the controller keeps the same WebView: created stays at 1, and the next message
        // is still handled.
        rule.runOnIdle { controller = page() }
        view.send(2, "_apis_", """{"action":"CLIPBOARD","payload":{"action":"WRITE","writeableData":"hi"}}""")
        // The clipboard write answers with a status of true and puts hi on the system clipboard.
        assertTrue(view.lastJs!!.startsWith("window.Native.reply(2, \"{\\\"status\\\":true"))
        assertEquals("hi", rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals(1, created)
    }

    @Test
    fun pageMessagesGoToTheHandlerOfTheirName() {
        val holder = WebViewHolder()
        val c = page()
        var host: WebViewHost? = null
        val view = compose(c, holder)
        // A handler registered after composition still receives messages whose method matches its
        // name, together with the controller's state as host.
        holder.register(object : JsBridgeHandler {
            override fun getName() = "echo"
            override fun handleMessage(message: JsMessage, webView: WebViewHost?, callback: ResourceRequest<String, Unit>) {
                host = webView
                callback.deliver(message.params)
            }
        })
        view.send(7, "echo", """{"a":1}""")
        assertEquals("window.Native.reply(7, \"{\\\"a\\\":1}\")", view.lastJs)
        assertSame(c.state, host)
        // A method with no handler gets no reply, so the last script is still the reply to id 7.
        view.send(8, "nope", "x")
        assertEquals("window.Native.reply(7, \"{\\\"a\\\":1}\")", view.lastJs)
    }

    @Test
    fun blobFileIsStoredTakenOnceAndAwaited() = runTest {
        // Main runs on an unconfined dispatcher that shares the test scheduler, so delay(120) uses
        // virtual time; it is reset in finally so later tests are not affected.
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        try {
            val downloader = WebBlobDownloader()
            var reply: Any? = null
            downloader.callEvent(JsMessage(1, "updateCurrentJsFile", "QQ=="), null) { reply = it }
            assertEquals("true", reply)
            assertEquals("QQ==", downloader.waitForFile()!!.base64String)
            // Taking the file clears it, so a second wait of 100 ms finds nothing and returns
            // null.
            assertNull(downloader.waitForFile(timeoutMs = 100))
            launch {
                delay(120)
                downloader.callEvent(JsMessage(2, "updateCurrentJsFile", "Qg=="), null) {}
            }
            // A wait with the default timeout still gets a file that arrives 120 virtual ms later.
            assertEquals("Qg==", downloader.waitForFile()!!.base64String)
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun downloadListenerHandlesBlobDataAndHttp() {
        val got = mutableListOf<String>()
        // The data callback records type, MIME type and decoded text; the handler refuses any URL
        // ending in veto.
        val settings = DownloadSettings(subFolder = "App", onDataDownloaded = { _, mime, data, type -> got += "$type $mime ${String(data)}" },
            downloadHandler = { url, _, _, _ -> !url.endsWith("veto") })
        val view = compose(page(BrowserSettings(Features(settings))))
        val listener = shadowOf(view).downloadListener
        view.send(1, "updateCurrentJsFile", "data:application/pdf;base64,SGk=")
        rule.runOnIdle { listener.onDownloadStart("blob:https://h/1", "UA", null, "application/pdf", 2) }
        rule.runOnIdle { listener.onDownloadStart("data:text/plain;base64,SGk=", "UA", null, "text/plain", 2) }
        // A percent-encoded data URL without base64 is still reported with type BASE64 and the
        // same text.
        rule.runOnIdle { listener.onDownloadStart("data:text/plain,H%69", "UA", null, "text/plain", 2) }
        rule.runOnIdle { listener.onDownloadStart("https://h/veto", "UA", null, "", 2) }
        rule.runOnIdle { listener.onDownloadStart("https://h/files/report.pdf", "UA", null, "", 2) }
        rule.waitForIdle()
        assertEquals(listOf("BLOB application/pdf Hi", "BASE64 text/plain Hi", "BASE64 text/plain Hi"), got)
        val manager = shadowOf(rule.activity.getSystemService(DownloadManager::class.java))
        // Blob and data URLs are handled in the app and the vetoed URL is dropped, so only
        // report.pdf reaches DownloadManager.
        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        assertEquals("report.pdf", request.title)
        // The MIME type was given empty, so it comes from the .pdf extension.
        assertEquals("application/pdf", request.mimeType)
        assertEquals("UA", request.requestHeaders.single { it.first == "User-Agent" }.second)
        // The file is saved under the App subfolder with its own name.
        assertTrue(request.destination.path!!.endsWith("/App/report.pdf"))

        val plain = WebView(rule.activity)
        // With downloads disabled, no download listener is set.
        DownloadUtils.setupDownloadListener(plain, BrowserState(BrowserSettings(Features(DownloadSettings(enabled = false)))), MainScope())
        assertNull(shadowOf(plain).downloadListener)
    }

    @Test
    fun downloadNamesAndMimeTypes() {
        val view = WebView(rule.activity)
        DownloadUtils.setupDownloadListener(view, BrowserState(BrowserSettings()), MainScope())
        // Each case gives a URL, a Content-Disposition header and the expected title and MIME
        // type: spaces and non-ASCII characters become underscores, filename* is read, the case of
        // the extension is kept, and a name with no extension gets application/octet-stream.
        val cases = listOf(
            Triple("https://h/x", "attachment; filename=\"my report.pdf\"", "my_report.pdf application/pdf"),
            Triple("https://h/x", "attachment; filename*=UTF-8''na%C3%AFve.TXT", "na_ve.TXT text/plain"),
            Triple("https://h/a/b%20c.zip", null, "b_c.zip application/zip"),
            Triple("https://h/a/readme", null, "readme application/octet-stream"),
        )
        cases.forEach { (url, disposition, _) -> shadowOf(view).downloadListener.onDownloadStart(url, "UA", disposition, "", 1) }
        val manager = shadowOf(rule.activity.getSystemService(DownloadManager::class.java))
        cases.forEachIndexed { i, case ->
            val request = shadowOf(manager.getRequest(i.toLong()))
            assertEquals(case.third, "${request.title} ${request.mimeType}")
        }
    }
}
