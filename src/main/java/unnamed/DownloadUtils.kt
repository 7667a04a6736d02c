/*
 * Routes downloads started inside a WebView to one of three paths, chosen by URL scheme and by
 * flags in the host's download settings. blob: URLs wait in a coroutine for bytes handed over
 * through PWALibraryJavascript, and data: URLs are decoded in place. Both of these send their
 * bytes to the settings' onDataDownloaded callback rather than writing files themselves. Any other
 * URL is first offered to the settings' downloadHandler and, if it agrees, is enqueued with the
 * system DownloadManager into a subfolder of the public Downloads directory. saveToDownloads
 * writes already decoded bytes to that same place, and the private helpers derive a safe file name
 * and a MIME type for every path.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

object DownloadUtils {
    /**
     * This listener intercepts requests for web downloads
     */
    fun setupDownloadListener(view: WebView, host: WebViewHost, scope: CoroutineScope) {
        // Settings are read once, when the listener is set up. If downloads are disabled, no
        // listener is installed, so later download requests from this view never reach the code
        // below.
        val dlSettings = host.config.features.downloadSettings
        if (!dlSettings.enabled) {
            Logger.log(LogLevel.Debug, message = { "[DOWNLOADS]: Web downloads are disabled in config. Skipping listener setup." })
            return
        }
        // Looked up once and captured by the listener, so every HTTP download from this view goes
        // through the same DownloadManager.
        val downloadManager = view.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        view.setDownloadListener { url, userAgent, contentDisposition, rawMimetype, contentLength ->
            Logger.log(LogLevel.Debug) { "[DOWNLOADS]: Download triggered! URL: ${url.take(100)}... MIME: $rawMimetype, Length: $contentLength" }

            // The name comes from Content-Disposition first, then from the URL's last path
            // segment, and only then from the current time in milliseconds. For example,
            // filename="my report.pdf" matches the quoted pattern, is URL-decoded, and has its
            // space turned into an underscore, giving my_report.pdf.
            val rawFileName = DownloadUtils.parseFileNameFromDisposition(contentDisposition) 
                ?: DownloadUtils.fileNameFromUrl(url) 
                ?: System.currentTimeMillis().toString()
                
            // Sanitizing again matters for the URL-based and time-based names, which
            // parseFileNameFromDisposition has not cleaned. The result becomes part of the
            // DownloadManager destination path.
            val fileName = DownloadUtils.sanitizeFileName(rawFileName)
            
            // A blank MIME type from the WebView is guessed from the file extension. An unknown
            // extension, or a name without one, ends as application/octet-stream.
            val mimetype = if (rawMimetype.isBlank()) {
                DownloadUtils.mimeTypeFromExtension(fileName) ?: "application/octet-stream"
            } else {
                rawMimetype
            }
            
            Logger.log(LogLevel.Debug) { "[DOWNLOADS]: Resolved FileName: $fileName, Final MIME: $mimetype" }

            // --- BLOB HANDLING ---
            if (dlSettings.isBlobEnabled && url.startsWith("blob:")) {
                // A blob: URL is not fetched here. Instead, the coroutine waits on the lambda
                // holder from PWALibraryJavascript for the file's encoded data.
                Logger.log(LogLevel.Info) { "[DOWNLOADS]: Handling BLOB download..." }
                // The wait runs in scope so the listener returns at once. The return below ends
                // the listener without falling through to the HTTP path, even if the wait later
                // fails.
                scope.launch {
                    val holder = PWALibraryJavascript.getLambdaHolder()
                    val result = holder.waitForFile()
                    // A null result is logged as a timeout and drops the download; nothing retries
                    // it here.
                    if (result == null) {
                        Logger.log(LogLevel.Warn) { "[DOWNLOADS]: Blob download FAILED: data not available within timeout" }
                        return@launch
                    }
                    // The string may be a full data URL or bare Base64, since decodeDataUrl falls
                    // back to the whole string when no "base64," marker is present.
                    val decoded = DownloadUtils.decodeDataUrl(result.base64String)
                    if (decoded == null) {
                        Logger.log(LogLevel.Warn) { "[DOWNLOADS]: Blob download FAILED: failed to decode base64 string" }
                        return@launch
                    }
                    Logger.log(LogLevel.Info) { "[DOWNLOADS]: Blob decoded successfully. Size: ${decoded.size} bytes. Handing to callback." }
                    // The MIME type passed on is the one resolved above, not one read from the
                    // data itself.
                    dlSettings.onDataDownloaded(url, mimetype, decoded, DownloadDataType.BLOB)
                }
                return@setDownloadListener
            }

            // --- BASE64 HANDLING ---
            if (dlSettings.isBase64Enabled && url.startsWith("data:")) {
                // The payload is carried in the URL itself, so decoding happens right here, before
                // the listener returns.
                Logger.log(LogLevel.Info) { "[DOWNLOADS]: Handling BASE64 data URL..." }
                val decoded = DownloadUtils.decodeDataUrl(url)
                if (decoded == null) {
                    Logger.log(LogLevel.Error) { "[DOWNLOADS]: Base64 download FAILED: decoding returned null" }
                    return@setDownloadListener
                }
                Logger.log(LogLevel.Info) { "[DOWNLOADS]: Base64 decoded. Size: ${decoded.size} bytes." }
                // Goes to the same callback as blobs, tagged BASE64 so the receiver can tell the
                // two sources apart.
                dlSettings.onDataDownloaded(url, mimetype, decoded, DownloadDataType.BASE64)
                return@setDownloadListener
            }

            // --- NORMAL HTTP(S) HANDLING ---
            Logger.log(LogLevel.Debug) { "[DOWNLOADS]: Checking custom downloadHandler for URL..." }
            // downloadHandler sees the request before anything is written, and returning false
            // skips folder creation and the DownloadManager entirely. When the blob or base64 flag
            // is off, blob: and data: URLs also reach this point.
            val shouldProceed = dlSettings.downloadHandler(url, contentDisposition, mimetype, contentLength)
            if (!shouldProceed) {
                Logger.log(LogLevel.Info) { "[DOWNLOADS]: downloadHandler returned false. Cancelling DownloadManager request." }
                return@setDownloadListener
            }

            // Any exception from folder creation, request building or enqueue is caught and
            // logged, so a failed download does not propagate out of the WebView callback.
            try {
                // Ensure subfolder exists
                val folder = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), dlSettings.subFolder)
                // The mkdirs result is only logged. Enqueueing goes ahead even when the folder
                // could not be made, and the catch below handles whatever follows.
                if (!folder.exists()) {
                    val created = folder.mkdirs()
                    Logger.log(LogLevel.Debug) { "[DOWNLOADS]: Subfolder '${dlSettings.subFolder}' created: $created" }
                }

                Logger.log(LogLevel.Info) { "[DOWNLOADS]: Enqueueing request to DownloadManager for: $fileName" }

                // Sending the file address and specifying where to save
                val request = DownloadManager.Request(Uri.parse(url)).apply {
                    setMimeType(mimetype)
                    // Sending the WebView's user agent lets the server see the same client string
                    // the page used.
                    addRequestHeader("User-Agent", userAgent)
                    setDescription("Downloading file...")
                    setTitle(fileName)
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // Allow metered and roaming connections
                    setAllowedOverMetered(true)
                    setAllowedOverRoaming(true)

                    // Routing the file to the app's dedicated folder
                    setDestinationInExternalPublicDir(
                        android.os.Environment.DIRECTORY_DOWNLOADS,
                        "${dlSettings.subFolder}/$fileName"
                    )
                }

                // The returned id is only logged. Progress and completion are left to the system
                // notification configured above.
                val downloadId = downloadManager.enqueue(request)
                Logger.log(LogLevel.Debug) { "[DOWNLOADS]: Successfully enqueued. ID: $downloadId" }
            } catch (e: Exception) {
                Logger.log(LogLevel.Error, e) { "[DOWNLOADS]: Failed to start DownloadManager for URL: $url" }
            }
        }
    }

    /**
     * Writes decoded download bytes to the public Downloads folder under [subFolder], named from the
     * URL, else the time, with the MIME type's extension when the name has none.
     */
    fun saveToDownloads(subFolder: String, url: String, mimeType: String, data: ByteArray) {
        // Unlike the listener, this method has no Content-Disposition, so the name comes from the
        // URL's last path segment or the current time.
        val rawFileName = DownloadUtils.fileNameFromUrl(url) ?: System.currentTimeMillis().toString()
        // The MIME type's extension is used only when the name has no dot. For example, a URL
        // without a path segment and MIME type image/png gives a name of digits followed by .png.
        val fileName = DownloadUtils.sanitizeFileName(rawFileName, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType))
        try {
            val folder = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), subFolder)
            // The mkdirs result is ignored; if the folder is still missing, the write throws and
            // the catch logs it. writeBytes replaces any file already at that name.
            folder.mkdirs()
            File(folder, fileName).writeBytes(data)
            Logger.log(LogLevel.Info) { "[DOWNLOADS]: Saved ${data.size} bytes to $subFolder/$fileName" }
        } catch (e: Exception) {
            Logger.log(LogLevel.Error, e) { "[DOWNLOADS]: Failed to save $fileName" }
        }
    }

    /**
     * Everything after the last dot is kept as the extension and only has its characters cleaned.
     * In the rest, path and reserved characters, whitespace runs and any other character outside
     * [A-Za-z0-9._-] become underscores, and leading and trailing underscores are trimmed. For
     * example, "my report.v2.pdf" splits into base "my report.v2" and extension "pdf", giving
     * "my_report.v2.pdf". A name with no dot gets [extension] instead, if one is given.
     */
    private fun sanitizeFileName(name: String, extension: String? = null): String {
        val parts = name.split(".")
        val baseName = parts.dropLast(if (parts.size > 1) 1 else 0).joinToString(".")
        val ext = if (parts.size > 1) parts.last() else null

        val sanitized = baseName
            .replace(Regex("""[\\/:*?"<>|]"""), "_") 
            .replace(Regex("""\s+"""), "_")
            .replace(Regex("""[^a-zA-Z0-9._-]"""), "_")
            .trim('_')

        // The extension ends up in the destination path, so it must not carry path separators
        val safeExt = ext?.replace(Regex("""[^a-zA-Z0-9._-]"""), "_")

        return sanitized + (if (safeExt != null) ".$safeExt" else if (extension != null) ".$extension" else "")
    }

    /**
     * A data URL whose part before the first comma ends in ;base64, or any other string, is
     * Base64-decoded from after "base64," or in full. An unmarked data URL is percent-decoded and
     * encoded as UTF-8, so "data:text/plain,hi%21" gives the bytes of "hi!". Malformed input
     * yields null instead of throwing.
     */
    private fun decodeDataUrl(url: String): ByteArray? =
        try {
            // A data URL without ";base64" carries percent-encoded text after its first comma.
            if (url.startsWith("data:") && !url.substringBefore(',').endsWith(";base64")) {
                Uri.decode(url.substringAfter(',')).toByteArray()
            } else {
                val base64 = url.substringAfter("base64,", missingDelimiterValue = url)
                Base64.decode(base64, Base64.DEFAULT)
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Patterns are tried in order: filename*=UTF-8'', then quoted filename=, then bare filename=.
     * The first one that matches decides the result: its capture is URL-decoded and reduced to
     * [A-Za-z0-9._-], and a decoding error returns null without trying the later patterns.
     */
    private fun parseFileNameFromDisposition(contentDisposition: String?): String? {
        if (contentDisposition == null) return null
        val patterns = listOf(
            Regex("""filename\*=UTF-8''(.+)"""),
            Regex("""filename="(.+?)""""),
            Regex("""filename=(.+)""")
        )
        for (pattern in patterns) {
            val match = pattern.find(contentDisposition)
            if (match != null) {
                return try {
                    val decoded = java.net.URLDecoder.decode(match.groupValues[1], "UTF-8")
                    decoded.replace(Regex("""[^a-zA-Z0-9._-]"""), "_")
                } catch (e: Exception) {
                    null
                }
            }
        }
        return null
    }

    /**
     * Only the last path segment is used, so a query string never affects the name. A URL with no
     * path, or a segment that fails URL decoding, gives null.
     */
    private fun fileNameFromUrl(url: String): String? {
        return try {
            val uri = Uri.parse(url)
            val segment = uri.lastPathSegment
            segment?.let { java.net.URLDecoder.decode(it, "UTF-8") }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Matching ignores case and covers a fixed list of common types. A name with no dot yields an
     * empty extension and therefore null.
     */
    private fun mimeTypeFromExtension(fileName: String): String? {
        val ext = fileName.substringAfterLast('.', "").lowercase()
        return when (ext) {
            "pdf" -> "application/pdf"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "mp4" -> "video/mp4"
            "mp3" -> "audio/mpeg"
            "txt" -> "text/plain"
            "zip" -> "application/zip"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xls" -> "application/vnd.ms-excel"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            else -> null
        }
    }
}
