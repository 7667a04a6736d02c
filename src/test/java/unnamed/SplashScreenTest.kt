// Tests of the splash screen (HTML, view-model state from effects and page messages, dismissal).
package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Searches depth first: it returns the view itself if it is a WebView, otherwise the first WebView
 * found among its children in order, and null for a view that is neither a WebView nor a group.
 */
fun View.findWebView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findWebView() }

/** Plays the splash page: sends one splash message through the WebView's bridge object. */
fun ComponentActivity.splashPage(type: String, extra: String = "") =
    (shadowOf(window.decorView.findWebView()).getJavascriptInterface(WebViewHolder.JS_INTERFACE) as WebViewHolder)
        .call(1, SplashMessageHandler.NAME, """{"type":"$type"$extra}""")

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun splashLoadsHtmlFollowsThePageAndDismissesAfterTheEditorDelay() {
        // The view model comes from the Koin global context and is passed to the composable, so
        // its state can be read directly.
        val vm = GlobalContext.get().get<SplashViewModel>()
        var dismissed = 0
        rule.setContent {
            SplashScreenContent(backgroundColor = "#112233", edgeToEdge = false, html = "<p>x</p>", fromEditor = true,
                defaultTimeout = 3000L, viewModel = vm, onDismissed = { dismissed++ })
        }
        rule.waitForIdle()
        val loaded = shadowOf(rule.activity.window.decorView.findWebView()).lastLoadDataWithBaseURL
        // The HTML is loaded with a fixed base URL rather than from a network address.
        assertEquals("https://splashscreen.client" to "<p>x</p>", loaded.baseUrl to loaded.data)
        // Both timeouts start from defaultTimeout, which is 3000.
        assertEquals(listOf(3000L, 3000L), listOf(vm.timeout.value, vm.defaultTimeout.value))
        assertFalse(vm.ready.value)

        // The setTimeout message overrides the timeout with 500 ms.
        rule.activity.splashPage("setTimeout", ""","timeout":500""")
        rule.activity.splashPage("ready")
        rule.waitForIdle()
        assertEquals(500L, vm.timeout.value)
        assertTrue(vm.ready.value)

        // Auto-advance is turned off so the test controls the clock after complete.
        rule.mainClock.autoAdvance = false
        rule.activity.splashPage("complete")
        rule.waitForIdle()
        rule.mainClock.advanceTimeBy(50)
        assertEquals(0, dismissed)
        rule.mainClock.advanceTimeBy(100)
        // Dismissal comes more than 50 ms and at most 150 ms after complete, well inside the 500
        // ms timeout.
        assertEquals(1, dismissed)
    }
}
