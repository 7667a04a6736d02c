/*
 * Connects Android WebView chrome events to the app's browser state: load progress, titles,
 * console output, full-screen video, permission prompts, file choosing and popup windows.
 * Decisions on permissions, geolocation and full screen run in coroutines on the main dispatcher,
 * so the WebView request is answered only after the configured handler returns. Entering and
 * leaving full screen share the stored custom view and callback. Popups become child WebViews,
 * each with its own client from createChild, wired to the parent's bridge and tab owner. The
 * lateinit properties must be assigned before WebView delivers any callback.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The file chooser handler is the only constructor input, and createChild passes it on to every
 * child client.
 */
open class BrowserChromeClient(
	private val fileChooserHandler: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Unit,
) : WebChromeClient() {
	lateinit var context: Context
	open lateinit var state: BrowserState
	open lateinit var permissions: Permissions
	open lateinit var androidPermissions: AndroidPermissions

	private var customView: View? = null
	private var customViewCallback: CustomViewCallback? = null

	/**
	 * Lazy, so context must be set before the first full-screen change, and the first activity
	 * found is cached for later calls.
	 */
	private val activity by lazy {
		context.findActivity()
	}
	/**
	 * URL seen at the last accepted progress update. It is used to skip repeated Finished updates
	 * and as the origin given to the full-screen handler.
	 */
	private var lastUrl: String = ""

	/**
	 * SupervisorJob keeps one failed handler coroutine from cancelling the others that are
	 * launched here.
	 */
	private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

	private fun ignoreView(view: WebView) {
		// Ignores the view
	}

	/**
	 * The new client shares only the file chooser handler; the caller must assign state, context
	 * and both permission sets.
	 */
	fun createChild(): BrowserChromeClient {
		return BrowserChromeClient(fileChooserHandler)
	}

	private fun enterFullScreen(
		view: View?,
		callback: CustomViewCallback?,
	) {
		// Both are required, because exitFullScreen later needs the view to remove and the
		// callback to notify.
		if (view == null || callback == null) return
		Logger.i { "entering full screen" }
		val decorView = activity.window.decorView as ViewGroup
		// Both -1 values are MATCH_PARENT, so the custom view covers the whole window.
		decorView.addView(view, ViewGroup.LayoutParams(-1, -1))
		@Suppress("DEPRECATION")
		activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		@Suppress("DEPRECATION")
		decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		// Focus lets the full-screen view receive key input in place of the WebView underneath.
		view.isFocusableInTouchMode = true
		view.requestFocus()
		customView = view
		customViewCallback = callback
		state.setFullScreen(true)
	}

	override fun getDefaultVideoPoster(): Bitmap? {
		// A newly created ARGB_8888 bitmap is fully transparent.
		return if (state.settings().media().hideDefaultPoster()) {
			// Blank poster in place of the default one
			Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
		} else {
			super.getDefaultVideoPoster()
		}
	}

	private fun exitFullScreen() {
		// This guard turns repeated hide events into no-ops after the first one.
		if (!state.isFullScreen()) return
		Logger.i { "exiting full screen" }
		customView?.let { view ->
			val decorView = activity.window.decorView as ViewGroup
			decorView.removeView(view)
		}
		@Suppress("DEPRECATION")
		activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		@Suppress("DEPRECATION")
		activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
		// The callback is told before the fields are cleared, so WebView learns the custom view is
		// gone.
		customViewCallback?.onCustomViewHidden()
		customView = null
		customViewCallback = null
		state.setFullScreen(false)
	}

	override fun onCloseWindow(view: WebView?) {
		Logger.d { "onCloseWindow: closing..." }
	}

	override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
		try {
			if (message == null) return super.onConsoleMessage(message)
			// Levels are mapped to JavaScript console method names; TIP becomes "info" and any
			// other level becomes "log".
			val level = when (message.messageLevel()) {
				ConsoleMessage.MessageLevel.ERROR -> "error"
				ConsoleMessage.MessageLevel.WARNING -> "warn"
				ConsoleMessage.MessageLevel.LOG -> "log"
				ConsoleMessage.MessageLevel.TIP -> "info"
				ConsoleMessage.MessageLevel.DEBUG -> "debug"
				else -> "log"
			}
			// The timestamp is ISO-8601 in UTC with milliseconds; if formatting throws, epoch
			// milliseconds are used as a string.
			val timestamp = try {
				java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply {
					timeZone = java.util.TimeZone.getTimeZone("UTC")
				}.format(java.util.Date())
			} catch (e: Throwable) {
				java.lang.System.currentTimeMillis().toString()
			}
			// Sent only when a browser and bridge exist. Exceptions are swallowed so that super is
			// still called.
			state.browser()?.jsBridge()?.sendConsoleMessage(level, message.message(), message.sourceId(), message.lineNumber(), timestamp)
		} catch (_: Exception) {
		}
		return super.onConsoleMessage(message)
	}

	override fun onCreateWindow(
		view: WebView?,
		isDialog: Boolean,
		isUserGesture: Boolean,
		msg: Message?,
	): Boolean {
		Logger.d { "onCreateWindow: url=${view?.url}, isDialog=$isDialog,isUserGesture=$isUserGesture,msg=$msg,view=$view" }

		// Returning false tells WebView that no window was created.
		if (msg == null) return false
		if (view == null) return false

		val parentState = state
		val parent = parentState.browser() ?: return false
		val parentTab = parent.tab() ?: return false

		val transport = msg.obj as? WebView.WebViewTransport ?: return false

		val browserView = WebView(context)
		// The child's settings share the parent tab's shared data.
		val childSettings = ChildSettings(scope, parentTab.settings().sharedData())
		val bridge = WebViewBridge(
			browserView,
			scope,
			parent.options(),
			parent.jsBridge()
		)
		val assembled = WindowFactory.create(
			parentState,
			bridge,
			WindowDefaults.Child,
			childSettings
		)
		val childState = assembled.state()
		val childTab = TabSession()
		childTab.setState(childState)
		childTab.setSettings(childSettings)
		childTab.setOwner(parentTab.owner())

		// The child client takes its permissions from the child's settings, not from this client.
		val browserClient = createChild()
		browserClient.state = childState
		browserClient.context = context
		browserClient.androidPermissions = childState.settings().androidPermissions()
		browserClient.permissions = childState.settings().permissions()

		val layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)

		WebViewLayout.attach(
			browserView,
			childState,
			childTab,
			browserClient,
			::ignoreView,
			layoutParams,
			childState.settings().display().layoutOptions()
		)

		bridge.setTab(childTab)

		DownloadUtils.setupDownloadListener(
			browserView,
			childState,
			scope
		)

		// The new WebView is handed back through the transport, and sending the message lets
		// WebView load the popup into it.
		transport.webView = browserView
		msg.sendToTarget()

		// The listener hears about the window only after the transport message has been sent.
		parentState.settings().callbacks().windowListener().onWindowCreated(assembled)
		return true
	}

	override fun onGeolocationPermissionsShowPrompt(
		origin: String?,
		callback: GeolocationPermissions.Callback?,
	) {
		scope.launch {
			// When the feature is disabled or the handler answers false, the callback is never
			// invoked. A grant is retained, not one-off.
			if (!androidPermissions.geolocation().enabled()) return@launch
			val answer = androidPermissions.geolocation().handler().invoke(origin)
			if (answer) {
				callback?.invoke(origin, true, true)
			}
		}
	}

	override fun onHideCustomView() {
		exitFullScreen()
	}

	override fun onPermissionRequest(request: PermissionRequest) {
		scope.launch {
			val granted = mutableListOf<String>()
			// Each resource is judged separately, so a request for video and audio with only the
			// camera allowed grants just video. Resource types not listed here are left out.
			request.resources.forEach { type ->
				when (type) {
					PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
						if (androidPermissions.camera().enabled() && androidPermissions.camera().handler().invoke(request.origin.toString())) {
							granted.add(type)
						}
					}

					PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
						if (androidPermissions.microphone().enabled() && androidPermissions.microphone().handler().invoke(request.origin.toString())) {
							granted.add(type)
						}
					}

					PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> {

						if (state.settings().media().allowProtectedMedia()) {
							granted += PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID
						}
					}

					PermissionRequest.RESOURCE_MIDI_SYSEX -> {
						if (state.settings().media().allowMidiSysex()) {
							granted += PermissionRequest.RESOURCE_MIDI_SYSEX
						}
					}
				}
			}

			Logger.i { "onPermissionRequest: granted=$granted" }

			if (granted.isNotEmpty()) {
				request.grant(granted.toTypedArray())
			} else {
				request.deny()
			}
		}
	}

	override fun onProgressChanged(view: WebView, newProgress: Int) {
		super.onProgressChanged(view, newProgress)
		// Example: progress 100 on page A sets Finished and records A. A later 70 for A is
		// ignored, but 70 for page B sets Progress(0.7).
		if (state.loadState() is LoadState.Finished && view.url == lastUrl) {
			return
		}
		state.setLoadState(
			if (newProgress == 100) {
				LoadState.Finished
			} else {
				LoadState.Progress((newProgress / 100f))
			}
		)
		// A null URL is stored as an empty string.
		lastUrl = view.url ?: ""
	}

	override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
		super.onReceivedIcon(view, icon)
	}

	override fun onReceivedTitle(view: WebView, title: String?) {
		super.onReceivedTitle(view, title)
		Logger.d { "onReceivedTitle: $title url:${view.url}" }
		state.setTitle(title)
		// The URL is refreshed with each title, and a null URL becomes an empty string.
		state.setUrl(view.url ?: "")
	}

	override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
		scope.launch {
			// The handler sees lastUrl, the URL from the last progress update, not the view's
			// current URL.
			val allowed =
				(permissions.fullScreen().enabled() && permissions.fullScreen().handler().invoke(lastUrl))
			Logger.i { "full screen permission requested for $lastUrl & allowed=$allowed" }
			if (allowed) {
				enterFullScreen(view, callback)
				super.onShowCustomView(view, callback)
			} else {
				// On a denial WebView is told at once that the custom view is hidden.
				callback?.onCustomViewHidden()
			}
		}
	}

	override fun onShowFileChooser(
		webView: WebView?,
		filePathCallback: ValueCallback<Array<Uri>>?,
		fileChooserParams: FileChooserParams?,
	): Boolean {
		// Returning false lets WebView cancel the chooser. Returning true means the handler now
		// owns filePathCallback and must answer it.
		if (!state.settings().allowFileChooser()) return false
		filePathCallback ?: return false
		fileChooserParams ?: return false
		fileChooserHandler.invoke(filePathCallback, fileChooserParams)
		return true
	}
}
