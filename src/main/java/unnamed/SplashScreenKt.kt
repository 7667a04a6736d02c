/*
 * Shows the splash HTML in a web view and leaves the screen once the view model's shouldNavigate
 * turns true. The page talks back through a JS bridge, where the splash handler can change the
 * timeout, mark the splash complete or set it ready. Console output from the page goes to the app
 * log. Effects reset readiness once, push defaultTimeout into the view model whenever it changes,
 * and react to the timeout and navigation flags.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.elvelor.webview.jsbridge.ConsoleLog
import com.elvelor.webview.jsbridge.ConsoleLogBridge
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Splash screen that renders [html] in a web view and calls [onDismissed] once the
 * view model reports that navigation should happen.
 */
@Composable
fun SplashScreenContent(
    modifier: Modifier = Modifier,
    backgroundColor: String?,
    edgeToEdge: Boolean,
    html: String,
    fromEditor: Boolean = false,
    defaultTimeout: Long,
    viewModel: SplashViewModel = koinInject(),
    onDismissed: () -> Unit,
) {
    // Both values come from view model state, so the effects keyed on them rerun whenever the view
    // model changes them.
    val shouldNavigate by viewModel.shouldNavigate.collectAsState()
    val timeout by viewModel.timeout.collectAsState()
    rememberCoroutineScope()
    val navigator = rememberWebViewNavigator()
    // The HTML is loaded as data under this base URL instead of being fetched from it.
    val webViewState = rememberWebViewStateWithHTMLData(html, "https://splashscreen.client") { settings ->
        settings.androidWebSettings { androidSettings ->
            androidSettings.domStorageEnabled(true)
            androidSettings.useWideViewPort(true)
            // The editor preview gets extra platform settings.
            if (fromEditor) {
                androidSettings.textZoom(60)
                androidSettings.loadWithOverviewMode(true)
            }
        }
        settings.supportZoom(false)
        settings.builtInZoomControls(false)
    }
    val jsBridge = rememberWebViewJsBridge(navigator)

    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs only on the first composition, so the screen always starts as
        // not ready.
        viewModel.setReady(false)
    }

    LaunchedEffect(defaultTimeout) {
        AppLogger.debug("ClientSplashScreen", "SplashScreen: defaultTimeoutChanged $defaultTimeout")
        // Both the current and the default timeout are reset each time defaultTimeout changes,
        // which discards any value the page set earlier.
        viewModel.setTimeout(defaultTimeout)
        viewModel.setDefaultTimeout(defaultTimeout)
    }

    // Restarts, cancelling the previous wait, whenever either value changes; the short delay comes
    // before the log and the wait.
    LaunchedEffect(timeout, defaultTimeout) {
        delay(100L)
        AppLogger.log("ClientSplashScreen", "LaunchedEffect timeoutChanged $timeout, default $defaultTimeout")
        delay(timeout)
    }

    LaunchedEffect(shouldNavigate) {
        AppLogger.debug("ClientSplashScreen", "SplashScreen: shouldNavigate: $shouldNavigate, fromEditor: $fromEditor")
        if (fromEditor) {
            // The editor preview waits 100 ms before acting on the flag.
            delay(100L)
        }
        if (shouldNavigate) {
            // Runs only on a change to true; a later change back to false does not undo the
            // dismissal.
            onDismissed()
        }
    }

    val messageHandler = rememberJsMessageHandler()
    // The splash handler receives the callbacks the page can trigger through the bridge.
    val splashHandler = koinInject<SplashMessageHandler> {
        // The three callbacks are passed in this order: new timeout, splash complete, ready.
        parametersOf(
            { newTimeout: Long ->
                AppLogger.log("ClientSplashScreen", "SplashScreen: setTimeOut changing from $timeout to $newTimeout")
                viewModel.setTimeout(newTimeout)
            },
            { viewModel.onSplashComplete() },
            { viewModel.setReady(true) },
        )
    }

    LaunchedEffect(jsBridge) {
        // Keyed on the bridge, so both handlers are registered again only if a new bridge instance
        // is created.
        jsBridge.register(messageHandler)
        jsBridge.register(splashHandler)
    }

    // Keyed on the class name's hash, so the same bridge instance is kept across recompositions.
    val consoleBridge = rememberKeyed(ConsoleLogBridge::class.java.name.hashCode()) {
        ConsoleLogBridge { log: ConsoleLog ->
            AppLogger.log("ClientSplashScreen", "log: $log")
        }
    }

    // Falls back to the theme colour when the given colour string can't be parsed.
    val containerColor = Color.parseHexOrNull(backgroundColor) ?: MaterialTheme.colorScheme.background

    // The insets padding is applied only outside edge-to-edge mode and outside the editor preview.
    Scaffold(containerColor = containerColor) { innerPadding ->
        WebView(
            webViewState,
            modifier.fillMaxSize().then(if (!edgeToEdge && !fromEditor) Modifier.padding(innerPadding) else Modifier),
            false,
            navigator,
            jsBridge,
            consoleBridge,
        )
    }
}
