package unnamed

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.retain.retain
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elvelor.webview.bridge.ApiCallHandler
import com.elvelor.webview.jsbridge.JsBridgeHandler
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

/**
 * One downloader at file level, shared by every holder this file attaches it to.
 */
private val blobDownloader: WebBlobDownloader = WebBlobDownloader()

/**
 * WebView driven by a [WebViewController].
 *
 * When the controller provides bridge scripts, they are bound to [state] and receive every
 * load state of the controller. With a [holder], the bridge is resumed whenever the connection
 * is ready or a non-empty URL arrives while it is ready; with [callbacks], the bridge is attached
 * whenever the connection becomes ready. Both also happen on every `ON_RESUME` of the current
 * lifecycle owner.
 *
 * @param controller Controller the WebView is driven by.
 * @param modifier Compose layout modifier.
 * @param enabled Whether the WebView is enabled.
 * @param state WebView state, remembered with [rememberWebViewState] by default.
 * @param holder Optional [WebViewHolder]; released when the WebView leaves the composition.
 * @param callbacks Optional [JsBridgeHandler].
 * @param onCreate Called with the created [WebView].
 * @param onDispose Called with the disposed [WebView].
 * @param client Optional client for the WebView.
 * @param factory Creates the [WebView]; [defaultWebViewFactory] is used when `null`.
 */
@Composable
fun WebView(
    controller: WebViewController,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    state: WebViewState = rememberWebViewState(),
    holder: WebViewHolder? = null,
    callbacks: JsBridgeHandler? = null,
    onCreate: (WebView) -> Unit = { view: WebView -> ignoreWebView(view) },
    onDispose: (WebView) -> Unit = { view: WebView -> ignoreWebViewAlt(view) },
    client: WebClient? = null,
    factory: ((WebViewFactoryParam) -> WebView)? = null
) {
    val bridge = controller.bridgeScripts()

    if (bridge != null) {
        LaunchedEffect(bridge, state) {
            state.bindBridge(bridge)
        }

        LaunchedEffect(bridge, controller) {
            // snapshotFlow emits only when the value changes, so repeated identical load states
            // reach the bridge once.
            snapshotFlow { controller.loadState() }
                .collect { bridge.onState(it) }
        }

        if (holder != null) {
            LaunchedEffect(bridge, controller) {
                merge(
                    snapshotFlow { controller.connection() }
                        .filter { it is ConnectionState.Ready },
                    snapshotFlow { controller.url() }
                        .filter { !it.isNullOrEmpty() },
                ).collect {
                    // A URL can arrive while the connection is not ready, so the connection is
                    // checked again here and such URLs are ignored.
                    if (controller.connection() is ConnectionState.Ready) bridge.resume()
                }
            }
        }

        if (callbacks != null) {
            LaunchedEffect(bridge, controller) {
                snapshotFlow { controller.connection() }
                    .filter { it is ConnectionState.Ready }
                    .collect {
                        // The connection may have moved on by the time the value is collected, so
                        // it is read again before attaching.
                        if (controller.connection() is ConnectionState.Ready) attach(bridge)
                    }
            }
        }

        if (holder != null || callbacks != null) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Holder and callbacks are keys, so the observer is registered again with their
            // current values when either changes.
            DisposableEffect(bridge, lifecycleOwner, holder, callbacks) {
                registerLifecycleObserver(lifecycleOwner, holder, bridge, callbacks, this)
            }
        }
    }

    val resolvedFactory = factory ?: ::defaultWebViewFactory

    createWebView(
        controller = controller,
        modifier = modifier,
        enabled = enabled,
        state = state,
        holder = holder,
        callbacks = callbacks,
        onCreate = onCreate,
        onDispose = onDispose,
        client = client,
        factory = resolvedFactory,
    )

    // Keyed on Unit, this runs only when the WebView leaves the composition. The holder it
    // releases is the one captured when the effect first ran.
    DisposableEffect(Unit) { disposeWebView(holder, this) }
}

internal fun ignoreWebView(view: WebView) {}
internal fun ignoreWebViewAlt(view: WebView) {}

/**
 * WebView that always works with a [WebViewHolder] (the given one, or one remembered for [state])
 * and attaches the blob downloader and a retained [ApiCallHandler] to that holder.
 *
 * @param onCreate Called when the [WebView] has been created.
 * @param onDispose Called when the [WebView] is disposed.
 */
@Composable
fun WebView(
    controller: WebViewController,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    state: WebViewState = rememberWebViewState(),
    holder: WebViewHolder? = null,
    callbacks: JsBridgeHandler? = null,
    onCreate: () -> Unit = { },
    onDispose: () -> Unit = { },
    client: WebClient? = null
) {
    // Without a given holder, one is remembered for this state, so this overload always passes a
    // holder on.
    val activeHolder = holder ?: rememberWebViewHolder(state)
    // Built once and kept by retain. A later change of controller does not rebuild it.
    val bridge = retain { createBridge(activeHolder) }
    // Keyed on the holder, so a new holder gets both the blob downloader and the bridge attached
    // again.
    LaunchedEffect(activeHolder) {
        activeHolder.attach(blobDownloader)
        activeHolder.attach(bridge)
    }
    WebView(
        controller = controller,
        modifier = modifier,
        enabled = enabled,
        state = state,
        holder = activeHolder,
        callbacks = callbacks,
        onCreate = { view: WebView -> invokeCallback(onCreate, view) },
        onDispose = { view: WebView -> invokeCallbackAlt(onDispose, view) },
        client = client,
        factory = null,
    )
}

internal fun disposeWebView(holder: WebViewHolder?, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { holder?.release() }

internal fun createBridge(holder: WebViewHolder): ApiCallHandler {
    // Options are read once, when the handler is created.
    val options = holder.options
    return ApiCallHandler(
        holder,
        options.share,
        options.clipboard,
        options.print,
        options.colorPicker,
        options.vibrate,
        options.dateTimePicker
    )
}

internal fun registerLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
    holder: WebViewHolder?,
    bridge: NativeBridgeScripts,
    callbacks: JsBridgeHandler?,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    val observer = LifecycleEventObserver { owner, event ->
        onLifecycleEvent(holder, bridge, callbacks, owner, event)
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing the observer on dispose stops the lifecycle from holding the bridge after the
    // WebView is gone.
    return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}

// Resumes and re-attaches the bridge when the lifecycle owner resumes.
internal fun onLifecycleEvent(
    holder: WebViewHolder?,
    bridge: NativeBridgeScripts,
    callbacks: JsBridgeHandler?,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    // Every other lifecycle event is ignored.
    if (event == Lifecycle.Event.ON_RESUME) {
        if (holder != null) {
            bridge.resume()
        }
        if (callbacks != null) {
            attach(bridge)
        }
    }
}

/**
 * The WebView is not forwarded; this only adapts the no-argument callback.
 */
private fun invokeCallback(onCreate: () -> Unit, view: WebView) {
    onCreate()
}

private fun invokeCallbackAlt(onDispose: () -> Unit, view: WebView) {
    onDispose()
}

/** The blob downloader that the page's library hands its files to: the one this file attaches to every holder. */
object PWALibraryJavascript {
    fun getLambdaHolder(): WebBlobDownloader = blobDownloader
}
