// Tests of ClientScreenRoot (splash, initial screen, watermark, theme, restore) and ClientScreen (padding, nav clicks and selection, web-view settings and downloads).
package unnamed

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.ixralin.appscommonpresentation.navigation.EmbeddedScreens
import com.ixralin.commonclientdomain.components.app.AppConfig
import com.ixralin.commonclientdomain.components.app.InitialScreen
import com.ixralin.commonclientdomain.components.app.SplashScreenConfig
import com.ixralin.commonclientdomain.components.app.ThemeConfig
import com.ixralin.commonclientdomain.components.click.ComponentClickEvent
import com.ixralin.commonclientdomain.components.click.EventType
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarConfig
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemConfig
import com.ixralin.commonclientdomain.components.screen.EmbeddedScreenConfig
import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import com.ixralin.commonclientdomain.components.web_view.WebViewConfig
import com.ixralin.commonclientdomain.components.web_view.WebViewSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Builds a full screen around a NATIVE embedded screen with the given id; with no items the
 * navigation bar is null, otherwise it holds the items in the order given, so screen("third") has
 * no bar at all.
 */
private fun screen(id: String, vararg items: NavigationBarItemConfig) = FullScreenConfig(
    EmbeddedScreenConfig(id, ScreenType.NATIVE),
    navigationBar = if (items.isEmpty()) null else NavigationBarConfig(items = items.toList())
)

/**
 * The click event's id and the visible label are both set from label, which is how tests find the
 * item with onNodeWithText; selected defaults to false and consistent decides how the target is
 * opened.
 */
private fun item(label: String, target: FullScreenConfig, consistent: Boolean, selected: Boolean = false) =
    NavigationBarItemConfig(ComponentClickEvent(label, EventType.ScreenWithConfig(target), consistent), selected, label = label)

/**
 * Each test composes ClientScreenRoot once on a plain ComponentActivity under Robolectric, with
 * embedded content supplied by entries.
 */
@RunWith(RobolectricTestRunner::class)
class ClientScreenRootTest {
    // The rule gives access to the activity, which the tests use for the splash signal, the back
    // dispatcher and the window's view tree.
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    // Holds the theme's primary colour from the last time any entry composed; it stays null until
    // one does, so a null here means no entry was shown.
    private var primary: Color? = null

    /** The app's own entries: each fills its screen under a tag of its id. */
    private val entries = listOf("home", "second", "third").map { id ->
        NavEntry<NavKey>(EmbeddedScreens.Root, contentKey = id) {
            // Read inside the entry's composition, so it reflects whatever MaterialTheme
            // ClientScreenRoot wraps around the embedded content.
            primary = MaterialTheme.colorScheme.primary
            // fillMaxSize makes the tagged node cover the whole content area, so its bounds show
            // where ClientScreenRoot placed the content relative to the bar.
            Box(Modifier.fillMaxSize().testTag(id))
        }
    }

    // Tabs A and C both target this same screen, so their different outcomes come only from
    // selection and the consistent flag.
    private val third = screen("third")
    // Only Tab A is marked selected; Tab B targets second and is consistent, Tab C targets third
    // and is not consistent.
    private val home = screen("home", item("Tab A", third, consistent = true, selected = true),
        item("Tab B", screen("second"), consistent = true), item("Tab C", third, consistent = false))

    // The primary colour "#FF0000" is what the first test expects as Color.Red; the splash and
    // watermark flags are the only things that vary between tests.
    private fun app(splash: Boolean, waterMark: Boolean) = AppConfig(ThemeConfig(ThemeConfig.Appearance.DARK, "#FF0000"),
        InitialScreen(screenConfig = home), SplashScreenConfig(enabled = splash, html = "<p>s</p>"), waterMark)

    @Test
    fun splashThenInitialScreenWithWatermarkAndThemeSurvivingRestore() {
        // The tester takes over setContent so the composition can later be saved and recreated in
        // place.
        val tester = StateRestorationTester(rule)
        tester.setContent { ClientScreenRoot(appConfig = app(splash = true, waterMark = true), embeddedScreens = entries) }
        // While the splash is up, the initial screen's entry is not composed at all.
        rule.onNodeWithTag("home").assertDoesNotExist()
        // With both splash and watermark on, the "ClientApp" text is present; the next test shows
        // it absent with both off.
        rule.onNodeWithText("ClientApp").assertExists()
        // Sends "complete" to the splash page; only after this should the initial screen appear.
        rule.activity.splashPage("complete")
        rule.waitForIdle()
        rule.onNodeWithTag("home").assertExists()
        // Proves the hex colour from ThemeConfig reached MaterialTheme inside the embedded entry.
        assertEquals(Color.Red, primary)
        // Recreates the composition from saved state; home must still show, so the finished splash
        // does not come back.
        tester.emulateSavedInstanceStateRestore()
        rule.onNodeWithTag("home").assertExists()
    }

    @Test
    fun withoutSplashTheInitialScreenComesFirstAndNavClicksRoute() {
        rule.setContent { ClientScreenRoot(appConfig = app(splash = false, waterMark = false), embeddedScreens = entries) }
        // With splash and watermark both off, no "ClientApp" text appears.
        rule.onNodeWithText("ClientApp").assertDoesNotExist()
        // The content is padded above the nav bar.
        assertTrue(rule.onNodeWithTag("home").getBoundsInRoot().bottom <= rule.onNodeWithText("Tab A").getBoundsInRoot().top)
        // The selected item sends nothing; a consistent one stays in this screen; another opens a new screen.
        rule.onNodeWithText("Tab A").performClick()
        // Home is still shown even though Tab A's target is third, because Tab A is the selected
        // item.
        rule.onNodeWithTag("home").assertExists()
        rule.onNodeWithText("Tab B").performClick()
        // Tab B opens second inside this screen, keeping the bar.
        rule.onNodeWithTag("second").assertExists()
        rule.onNodeWithText("Tab C").performClick()
        // Tab C is not consistent, so third opens as a new full screen; third has no bar, hence
        // Tab A disappears.
        rule.onNodeWithTag("third").assertExists()
        rule.onNodeWithText("Tab A").assertDoesNotExist()
    }

    @Test
    fun theSelectedNavItemFollowsTheShownScreenAfterAClickAndBack() {
        rule.setContent { ClientScreenRoot(appConfig = app(splash = false, waterMark = false), embeddedScreens = entries) }
        rule.onNodeWithText("Tab B").performClick()
        rule.onNodeWithTag("second").assertExists()
        // Selection follows the shown screen rather than the selected flags in the config, which
        // mark only Tab A.
        rule.onNodeWithText("Tab B").assertIsSelected()
        rule.onNodeWithText("Tab A").assertIsNotSelected()
        // The back dispatcher must be called on the main thread, hence runOnUiThread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithTag("home").assertExists()
        // Going back to home moves the selection back to Tab A.
        rule.onNodeWithText("Tab A").assertIsSelected()
        rule.onNodeWithText("Tab B").assertIsNotSelected()
    }

    /** Shows a WEB_VIEW screen with [settings] through ClientScreenRoot and returns its WebView. */
    private fun webScreen(settings: WebViewSettings): WebView {
        // A single WEB_VIEW embedded screen becomes the initial screen, with only its settings
        // varying per test.
        val web = FullScreenConfig(EmbeddedScreenConfig("web", ScreenType.WEB_VIEW, WebViewConfig("https://shop", settings)))
        // No embeddedScreens are passed here, since the WEB_VIEW screen needs none of the app's
        // own entries.
        rule.setContent { ClientScreenRoot(appConfig = AppConfig(initialScreen = InitialScreen(screenConfig = web), showWaterMark = false)) }
        // Depth-first search over the view tree, visiting children in index order and returning
        // the first WebView it meets.
        fun View.find(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }
        // runOnIdle lets the web view be created before the search; the !! fails the test if none
        // was found.
        return rule.runOnIdle { rule.activity.window.decorView.find()!! }
    }

    @Test
    fun webScreenAppliesItsSettings() {
        val view = webScreen(WebViewSettings(userAgent = "ShopUA/2", zoom = false))
        assertEquals("ShopUA/2", view.settings.userAgentString)
        // zoom = false turns off both zoom support and the built-in zoom controls.
        assertFalse(view.settings.supportZoom())
        assertFalse(view.settings.builtInZoomControls)
    }

    @Test
    fun webScreenSavesDataUrlDownloads() {
        val view = webScreen(WebViewSettings())
        // Calls the download listener the screen registered on its WebView, with a base64 data URL
        // of type text/plain, on the main thread.
        rule.runOnIdle { shadowOf(view).downloadListener.onDownloadStart("data:text/plain;base64,SGVsbG8gV2ViIQ==", "UA", null, "text/plain", 10) }
        // single() also checks that exactly one file was written to the public downloads
        // directory.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single()
        // The .txt extension follows from the text/plain MIME type passed with the download.
        assertTrue(saved.name.endsWith(".txt"))
        // The file holds the decoded payload, not the data URL itself.
        assertEquals("Hello Web!", saved.readText())
    }
}
