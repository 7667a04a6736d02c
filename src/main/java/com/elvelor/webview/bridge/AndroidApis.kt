// App's own: the `_apis_` mappers and picker gates, doing the work on Android (the holder runs them on the main thread).
package com.elvelor.webview.bridge

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.print.PrintManager
import android.widget.EditText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.FileProvider
import com.elvelor.webview.bridge.models.WebClipboardPayload
import com.elvelor.webview.bridge.models.WebSharePayload
import com.elvelor.webview.bridge.models.WebVibratePayload
import com.elvelor.webview.bridge.response.JsCallResponse
import com.ixralin.clientthinapp.R
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.CallbackApi
import unnamed.ColorParser
import unnamed.ColorPickerRequest
import unnamed.DateTimePickerKind
import unnamed.DateTimePickerRequest
import unnamed.PayloadApi
import unnamed.PrintRequest
import unnamed.ResourceRequest
import unnamed.WebViewHolder

/** Writes the files to the cache dir and starts a chooser with title, text, url and the files through the FileProvider. */
class ShareMapper(private val context: Context) : PayloadApi<WebSharePayload> {
    override fun isEnabled() = true

    override fun handle(payload: WebSharePayload): JsCallResponse {
        // Each file is written under the last segment of its name only, so entries ending in the
        // same name overwrite one file. The list is an ArrayList because
        // putParcelableArrayListExtra takes one.
        val uris = ArrayList(payload.files.map { (name, bytes) ->
            val file = File(context.cacheDir, File(name).name).apply { writeBytes(bytes) }
            // getUriForFile throws unless a FileProvider with this authority covers the cache dir.
            FileProvider.getUriForFile(context, "com.ixralin.clientthinapp.fileprovider", file)
        })
        val send = Intent(if (uris.size > 1) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND)
            .setType(if (uris.isEmpty()) "text/plain" else "*/*")
            .putExtra(Intent.EXTRA_TITLE, payload.title)
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(payload.text, payload.url).joinToString("\n"))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // One file goes in as a single Uri and several go in as a list; with no files no stream is
        // added.
        if (uris.size == 1) send.putExtra(Intent.EXTRA_STREAM, uris[0]) else if (uris.size > 1) send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        // NEW_TASK lets a non-Activity context start the chooser.
        val chooser = Intent.createChooser(send, payload.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        // Success only means that the chooser was started.
        return JsCallResponse(true)
    }
}

/** Reads (`params.data`) or writes the system clipboard's text. */
class ClipboardMapper(private val context: Context) : PayloadApi<WebClipboardPayload> {
    override fun isEnabled() = true

    override fun handle(payload: WebClipboardPayload): JsCallResponse {
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        if (payload.action == WebClipboardPayload.Action.WRITE) {
            // A null writeableData writes an empty string.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, payload.writeableData.orEmpty()))
            return JsCallResponse(true)
        }
        // Any action but WRITE reads the first item as text, or "" when the clipboard is empty.
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
        return JsCallResponse(true, params = buildJsonObject { put("data", text) })
    }
}

/** Prints the request's WebView through PrintManager, the job named after the app. */
class PrintMapper : PayloadApi<PrintRequest> {
    override fun isEnabled() = true

    override fun handle(payload: PrintRequest): JsCallResponse {
        // Without a WebView the page gets status false with this message.
        val view = payload.webView ?: return JsCallResponse(false, "No WebView to print")
        val jobName = view.context.getString(R.string.app_name)
        // Null attributes leave the print settings to the print dialog.
        view.context.getSystemService(PrintManager::class.java)!!.print(jobName, view.createPrintDocumentAdapter(jobName), null)
        return JsCallResponse(true)
    }
}

/** Plays the page's pattern (vibrate, pause, vibrate, ... in ms) on the Vibrator; a pattern with no positive duration stops it. */
class VibrateMapper(private val context: Context) : PayloadApi<WebVibratePayload> {
    override fun isEnabled() = true

    @Suppress("DEPRECATION")
    override fun handle(payload: WebVibratePayload): JsCallResponse {
        val vibrator = context.getSystemService(Vibrator::class.java)!!
        // Android takes a pattern's first entry as a delay, so a 0 is put in front: [200, 100,
        // 200] becomes [0, 200, 100, 200], and repeat -1 plays it once. A pattern with no positive
        // entry cancels instead.
        if (payload.pattern.none { it > 0 }) vibrator.cancel() else vibrator.vibrate(longArrayOf(0) + payload.pattern, -1)
        return JsCallResponse(true)
    }
}

/** Shows a dialog with the colour as `#rrggbb` text over the holder's WebView; OK replies the colour, anything else cancels. */
class ColorPickerGate(private val holder: WebViewHolder) : CallbackApi<ColorPickerRequest>, ResourceRequest<ColorPickerRequest, Unit> {
    override fun isEnabled() = true

    override fun handler() = this

    override fun deliver(request: ColorPickerRequest) {
        // With no current WebView the page gets a cancel at once.
        val context = holder.currentView()?.context ?: return request.reply.cancelled()
        // Alpha is masked off, so ARGB 0xFF3366CC shows as "#3366cc".
        val input = EditText(context).apply { setText("#%06x".format(request.color.toArgb() and 0xffffff)) }
        // Unreadable text becomes black. The dismiss listener also fires after OK, but
        // ColorPickerReply sends only once, so the page gets the pick and the later cancel is
        // dropped.
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.reply.picked(Color(ColorParser.parse(input.text.toString()).toULong())) }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { request.reply.cancelled() }
            .show()
    }
}

/** Shows the date and/or time picker dialogs over the holder's WebView; the value is replied in the input's format. */
class DateTimePickerGate(private val holder: WebViewHolder) : CallbackApi<DateTimePickerRequest>, ResourceRequest<DateTimePickerRequest, Unit> {
    override fun isEnabled() = true

    override fun handler() = this

    override fun deliver(request: DateTimePickerRequest) {
        val context = holder.currentView()?.context ?: return request.reply.cancelled()
        val now = Calendar.getInstance()
        // The start time is the first HH:mm in initialValue, so "09:30" gives [9, 30]; otherwise
        // it is the current time.
        val time = parts(request.initialValue, TIME) ?: listOf(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        // The prefix is "" for TIME or the picked date plus "T". Locale.ROOT keeps the digits
        // ASCII.
        fun pickTime(prefix: String) = TimePickerDialog(context, { _, hour, minute ->
            request.reply.picked(prefix + "%02d:%02d".format(Locale.ROOT, hour, minute))
        }, time[0], time[1], true).apply { setOnCancelListener { request.reply.cancelled() } }.show()
        if (request.kind == DateTimePickerKind.TIME) return pickTime("")
        // Months are 1-based in the list but 0-based in Calendar and DatePickerDialog, hence the
        // +1 and -1 here and below.
        val date = parts(request.initialValue, DATE) ?: listOf(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DAY_OF_MONTH])
        DatePickerDialog(context, { _, year, month, day ->
            val picked = "%04d-%02d-%02d".format(Locale.ROOT, year, month + 1, day)
            // DATETIME_LOCAL chains to the time picker, so cancelling there cancels the whole
            // pick.
            if (request.kind == DateTimePickerKind.DATE) request.reply.picked(picked) else pickTime(picked + "T")
        }, date[0], date[1] - 1, date[2]).apply {
            // Only the date part of min and max counts, and an unreadable bound leaves that side
            // open.
            parts(request.min, DATE)?.let { datePicker.minDate = millis(it) }
            parts(request.max, DATE)?.let { datePicker.maxDate = millis(it) }
            setOnCancelListener { request.reply.cancelled() }
        }.show()
    }

    // The numbers of the first "yyyy-MM-dd" or "HH:mm" in text, or null when there is none.
    private fun parts(text: String?, pattern: Regex) = text?.let { pattern.find(it) }?.groupValues?.drop(1)?.map { it.toInt() }

    /**
     * Calendar.set keeps the current time of day and the default time zone.
     */
    private fun millis(date: List<Int>) = Calendar.getInstance().apply { set(date[0], date[1] - 1, date[2]) }.timeInMillis

    private companion object {
        /**
         * The year takes four or more digits.
         */
        val DATE = Regex("""(\d{4,})-(\d{2})-(\d{2})""")
        val TIME = Regex("""(\d{2}):(\d{2})""")
    }
}
