// App's own: a page's settings (layout options, permissions, media, file chooser, downloads, window callbacks).
package unnamed

import android.webkit.WebSettings

/**
 * The settings of one page, shared with the windows it opens. The setters record layout options
 * that are applied to the WebView's [WebSettings] when it is attached.
 */
class BrowserSettings(
    val features: Features = Features(),
    private val permissions: Permissions = Permissions(),
    private val androidPermissions: AndroidPermissions = AndroidPermissions(),
    private val media: Media = Media(),
    private val allowFileChooser: Boolean = true,
    private val callbacks: WindowCallbacks = WindowCallbacks(),
) {
    private val layoutOptions = mutableListOf<(WebSettings) -> Unit>()

    fun permissions() = permissions

    fun androidPermissions() = androidPermissions

    fun media() = media

    fun allowFileChooser() = allowFileChooser

    fun callbacks() = callbacks

    fun display() = Display(layoutOptions)

    /** Android-only settings. */
    fun androidWebSettings(block: (AndroidSettings) -> Unit) = block(AndroidSettings())

    /** Pinch and double-tap zoom. */
    fun supportZoom(enabled: Boolean) {
        layoutOptions += { it.setSupportZoom(enabled) }
    }

    /** The built-in zoom controls. */
    fun builtInZoomControls(enabled: Boolean) {
        layoutOptions += { it.builtInZoomControls = enabled }
    }

    inner class AndroidSettings {
        /** DOM storage. */
        fun domStorageEnabled(enabled: Boolean) {
            layoutOptions += { it.domStorageEnabled = enabled }
        }

        /** The page's viewport meta tag sets the layout width. */
        fun useWideViewPort(enabled: Boolean) {
            layoutOptions += { it.useWideViewPort = enabled }
        }

        /** Text zoom in percent. */
        fun textZoom(percent: Int) {
            layoutOptions += { it.textZoom = percent }
        }

        /** The page is zoomed out to fit the width when it loads. */
        fun loadWithOverviewMode(enabled: Boolean) {
            layoutOptions += { it.loadWithOverviewMode = enabled }
        }

        /** The on-screen zoom buttons of the built-in zoom controls. */
        fun displayZoomControls(enabled: Boolean) {
            layoutOptions += { it.displayZoomControls = enabled }
        }

        /** The user-agent string the WebView sends. */
        fun userAgent(userAgent: String) {
            layoutOptions += { it.userAgentString = userAgent }
        }

        /** How the cache is used: one of WebSettings' LOAD_ modes. */
        fun cacheMode(mode: Int) {
            layoutOptions += { it.cacheMode = mode }
        }
    }
}

class Display(private val layoutOptions: List<(WebSettings) -> Unit>) {
    fun layoutOptions() = layoutOptions
}

/** A permission: asked only when enabled, then granted when [handler] answers true for the origin or URL. */
class PermissionPolicy(private val enabled: Boolean = false, private val handler: suspend (String?) -> Boolean = { false }) {
    fun enabled() = enabled

    fun handler() = handler
}

/** Page permissions: full screen is allowed by default. */
class Permissions(private val fullScreen: PermissionPolicy = PermissionPolicy(true) { true }) {
    fun fullScreen() = fullScreen
}

/** Permissions that need an Android runtime permission; the app declares none of them, so they are off by default. */
class AndroidPermissions(
    private val geolocation: PermissionPolicy = PermissionPolicy(),
    private val camera: PermissionPolicy = PermissionPolicy(),
    private val microphone: PermissionPolicy = PermissionPolicy(),
) {
    fun geolocation() = geolocation

    fun camera() = camera

    fun microphone() = microphone
}

class Media(
    private val hideDefaultPoster: Boolean = false,
    private val allowProtectedMedia: Boolean = false,
    private val allowMidiSysex: Boolean = false,
) {
    fun hideDefaultPoster() = hideDefaultPoster

    fun allowProtectedMedia() = allowProtectedMedia

    fun allowMidiSysex() = allowMidiSysex
}

class Features(val downloadSettings: DownloadSettings = DownloadSettings())

enum class DownloadDataType { BLOB, BASE64 }

/**
 * Web downloads: blob and data URLs are decoded and handed to [onDataDownloaded], which saves them
 * in Downloads/[subFolder] by default; other URLs go to the DownloadManager, into that folder too,
 * unless [downloadHandler] answers false.
 */
class DownloadSettings(
    val enabled: Boolean = true,
    val isBlobEnabled: Boolean = true,
    val isBase64Enabled: Boolean = true,
    val subFolder: String = "",
    val onDataDownloaded: (url: String, mimeType: String, data: ByteArray, type: DownloadDataType) -> Unit =
        { url, mimeType, data, _ -> DownloadUtils.saveToDownloads(subFolder, url, mimeType, data) },
    val downloadHandler: (url: String, contentDisposition: String?, mimeType: String, contentLength: Long) -> Boolean = { _, _, _, _ -> true },
)

fun interface WindowListener {
    fun onWindowCreated(window: BrowserWindow)
}

class WindowCallbacks(private val windowListener: WindowListener = WindowListener { }) {
    fun windowListener() = windowListener
}
