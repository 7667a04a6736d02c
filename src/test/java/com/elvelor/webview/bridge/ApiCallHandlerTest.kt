/*
 * Robolectric tests that drive the page bridge's `_apis_` call from the app side and check each
 * reply the page would receive. Each test composes the app's WebView around a tiny HTML page and
 * sends a numbered call through the holder. It lets Compose go idle, then parses the last
 * JavaScript evaluated on the WebView as the reply for that id. Actions that open a dialog reply
 * nothing at first; the test works the dialog and reads the reply afterwards. The errors test
 * attaches a handler with stub gates to reach the disabled and unconfigured branches.
 */
package com.elvelor.webview.bridge

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.webkit.WebView
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.BrowserSettings
import unnamed.BrowserState
import unnamed.CallbackApi
import unnamed.PayloadApi
import unnamed.ScriptMinifier
import unnamed.ScriptOptions
import unnamed.WebContent
import unnamed.WebView
import unnamed.WebViewController
import unnamed.WebViewHolder
import unnamed.WebifyScriptBuilder

/**
 * Stub payload API that reports itself disabled; its handle throws IllegalStateException, so any
 * call that reached it would fail the test.
 */
private fun <T> off() = object : PayloadApi<T> {
    override fun isEnabled() = false
    override fun handle(payload: T) = error("disabled")
}

/**
 * Stub callback API whose gate is fixed by enabled and which has no handler, so an enabled gate
 * still ends in the Handler not configured reply.
 */
private fun <T> gate(enabled: Boolean) = object : CallbackApi<T> {
    override fun isEnabled() = enabled
    override fun handler() = null
}

/** The page's `_apis_` calls reach the app's WebView holder (as `window.Native.call` does); replies are read as the page gets them. */
@RunWith(RobolectricTestRunner::class)
class ApiCallHandlerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same holder is used by the composition and by call, so calls go to the WebView composed
     * in showPage.
     */
    private val holder = WebViewHolder()
    private lateinit var view: WebView

    @Before
    fun showPage() {
        val controller = WebViewController(BrowserState(BrowserSettings()), WebContent.Data("<p>x</p>", "https://base"))
        rule.setContent { WebView(controller, holder = holder) }
        // Reads the bridge after composition has settled and the WebView exists; the !! turns a
        // missing bridge into an immediate failure.
        view = rule.runOnIdle { controller.bridgeScripts()!!.webView }
    }

    /**
     * Sends one call with the given id and raw params string and waits for idle so the reply
     * script is evaluated. It returns the parsed reply, or null when the last evaluated script is
     * no reply for this id, as happens for dialog actions that answer later.
     */
    private fun call(id: Int, params: String): JSONObject? {
        holder.call(id, "_apis_", params)
        rule.waitForIdle()
        return reply(id)
    }

    /**
     * Shortcut for error replies: the reply must exist and carry a message field.
     */
    private fun message(id: Int, params: String) = call(id, params)!!.getString("message")

    // window.Native.reply(id, "<reply>") is how the reply reaches the page's callback.
    private fun reply(id: Int) = shadowOf(view).lastEvaluatedJavascript?.takeIf { it.startsWith("window.Native.reply($id,") }
        ?.let { JSONObject(JSONArray("[" + it.substringAfter('(').dropLast(1) + "]").getString(1)) }

    /**
     * Presses the positive button and waits for idle so the reply or the next dialog appears;
     * DatePickerDialog and TimePickerDialog are AlertDialogs, so the cast holds for them too.
     */
    private fun click(dialog: android.app.Dialog) {
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.waitForIdle()
    }

    @Test
    fun shareStartsAChooserWithTextUrlAndFiles() {
        assertTrue(call(1, """{"action":"SHARE","payload":{"title":"T","text":"hi","url":"https://u","files":{"a.txt":" aGVsbG8= "}}}""")!!.getBoolean("status"))
        // Drains the started-activity queue up to the chooser; generateSequence stops at the first
        // null, so a missing chooser throws NoSuchElementException.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("T", send.getStringExtra(Intent.EXTRA_TITLE))
        assertEquals("hi\nhttps://u", send.getStringExtra(Intent.EXTRA_TEXT))
        // The file is written to the cache dir and shared through the app's FileProvider.
        assertEquals("content://com.ixralin.clientthinapp.fileprovider/shared/a.txt", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        // The shared file is written under the cache dir, named by its key in the files map.
        assertEquals("hello", File(app.cacheDir, "a.txt").readText())
        // One file that is not Base64 rejects the whole share.
        assertEquals("Invalid payload", message(2, """{"action":"SHARE","payload":{"title":"","files":{"b.txt":"aGk=","c.txt":"%"}}}"""))
    }

    @Test
    fun clipboardWriteThenRead() {
        call(1, """{"action":"CLIPBOARD","payload":{"action":"WRITE","writeableData":"42"}}""")
        // Reads back what the previous call wrote; the reply's params.data must hold it.
        assertEquals("42", call(2, """{"action":"CLIPBOARD","payload":{"action":"READ"}}""")!!.getJSONObject("params").getString("data"))
    }

    @Test
    fun printHandsTheWebViewToPrintManager() {
        // source is no string: the payload does not decode, and the default payload is printed.
        assertTrue(call(1, """{"action":"PRINT","payload":{"source":1}}""")!!.getBoolean("status"))
        // Robolectric's device has no print service, so PrintManager.print only logs that.
        assertEquals(listOf("Feature android.software.print not available"), ShadowLog.getLogsForTag("PrintManager").map { it.msg })
    }

    @Test
    fun vibratePlaysThePattern() {
        // The shadow records the last pattern played and whether the vibrator is running.
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(call(1, """{"action":"VIBRATE","payload":{"pattern":[100,50]}}""")!!.getBoolean("status"))
        // A leading 0 is expected before the page's pattern: [100,50] becomes 0, 100, 50, that is
        // no delay, vibrate 100 ms, pause 50 ms.
        assertArrayEquals(longArrayOf(0, 100, 50), vibrator.pattern)
        // No payload: the default, empty pattern stops the vibration.
        assertTrue(call(2, """{"action":"VIBRATE"}""")!!.getBoolean("status"))
        assertFalse(vibrator.isVibrating)
        // navigator.vibrate(0): a pattern with no positive duration stops it too.
        call(3, """{"action":"VIBRATE","payload":{"pattern":[5000]}}""")
        assertTrue(call(4, """{"action":"VIBRATE","payload":{"pattern":[0]}}""")!!.getBoolean("status"))
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun colourPickerRepliesThePickLater() {
        // Null because the picker has not replied yet: the last evaluated script is no reply for
        // id 1.
        assertNull(call(1, """{"action":"COLOR_PICKER","payload":{"initialColor":"#ff0000","source":"input"}}"""))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's custom view is an EditText prefilled with initialColor.
        val input = shadowOf(dialog as AlertDialog).view as EditText
        assertEquals("#ff0000", input.text.toString())
        input.setText("#00FF00")
        click(dialog)
        // The picked colour comes back lower-cased: #00FF00 is replied as #00ff00.
        assertEquals("#00ff00", reply(1)!!.getJSONObject("params").getString("color"))
    }

    @Test
    fun dateTimePickerRepliesTheValueInTheInputsFormat() {
        // month is not an accepted kind; the payload is refused and no dialog opens.
        assertEquals("Invalid payload", message(1, """{"action":"DATE_TIME_PICKER","payload":{"kind":"month"}}"""))
        assertNull(ShadowDialog.getLatestDialog())
        // datetime-local opens a date dialog first, then a time dialog after the date is
        // confirmed.
        assertNull(call(2, """{"action":"DATE_TIME_PICKER","payload":{"kind":"datetime-local","initialValue":"2024-05-06T07:08","min":null,"max":null,"source":"input"}}"""))
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so the 05 in the initial value shows as 4.
        assertEquals(listOf(2024, 4, 6), with(date.datePicker) { listOf(year, month, dayOfMonth) })
        // Month 0 is January, so the reply reads 2030-01-02.
        date.updateDate(2030, 0, 2)
        click(date)
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(9, 30)
        click(time)
        assertEquals("2030-01-02T09:30", reply(2)!!.getJSONObject("params").getString("value"))
        call(3, """{"action":"DATE_TIME_PICKER","payload":{"kind":"time"}}""")
        // Cancelling the dialog must still answer the page, with a Cancelled message.
        ShadowDialog.getLatestDialog().cancel()
        rule.waitForIdle()
        assertEquals("Cancelled", reply(3)!!.getString("message"))
    }

    @Test
    fun errorReplies() {
        val o = holder.options
        // The handler built here takes the holder's options for share, clipboard, print and
        // vibrate, and stub gates for the two picker slots; later calls are expected to reach it.
        holder.attach(ApiCallHandler(holder, o.share, o.clipboard, o.print, gate<Any>(false), o.vibrate, gate<Any>(true)))
        // Params that are not JSON, and an unknown action, both give Invalid params.
        assertEquals("Invalid params", message(1, "not json"))
        assertEquals("Invalid params", message(2, """{"action":"NOPE"}"""))
        // COPY is no clipboard action, so the payload fails to decode.
        assertEquals("Invalid payload", message(3, """{"action":"CLIPBOARD","payload":{"action":"COPY"}}"""))
        assertEquals("Invalid payload", message(4, """{"action":"PRINT"}"""))
        // A payload that does not decode is rejected before the gate is asked.
        assertEquals("Invalid payload", message(5, """{"action":"COLOR_PICKER","payload":{"initialColor":1}}"""))
        // This payload decodes, so the gate is asked, and it is off.
        assertEquals("API disabled", message(6, """{"action":"COLOR_PICKER","payload":{"initialColor":"#000000"}}"""))
        // The gate is on, but the stub has no handler.
        assertEquals("Handler not configured", message(7, """{"action":"DATE_TIME_PICKER","payload":{"kind":"time"}}"""))
    }

    @Test
    fun injectedScriptHasTheHelpersThenEachEnabledHook() {
        val b = WebifyScriptBuilder.INSTANCE
        val all = b.buildInjectedScript(holder.options)
        // The injected script was the last JavaScript evaluated while the page was set up, so it
        // ends that script.
        assertTrue(shadowOf(view).lastEvaluatedJavascript.endsWith(all))
        // Each part is looked up in minified form, as the builder emits it.
        val parts = listOf(WebifyScriptBuilder.bridgeHelpersScript, WebifyScriptBuilder.printScript, WebifyScriptBuilder.shareScript,
            WebifyScriptBuilder.clipboardScript, WebifyScriptBuilder.vibrateScript, WebifyScriptBuilder.colorPickerScript,
            WebifyScriptBuilder.dateTimePickerScript).map { all.indexOf(ScriptMinifier.minify(it)) }
        assertEquals(0, parts[0])
        // The hooks follow the helpers in this fixed order.
        assertEquals(parts.sorted(), parts)
        // With every payload API off and the callback APIs lacking handlers, no hook is added and
        // the helpers alone remain.
        val none = ScriptOptions(off(), off(), off(), gate(true), off(), gate(true))
        assertEquals(ScriptMinifier.minify(WebifyScriptBuilder.bridgeHelpersScript), b.buildInjectedScript(none))
    }
}
