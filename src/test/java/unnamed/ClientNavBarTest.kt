// Tests of the nav bar (items in order, clicks, colours, label size, SVG icons tinted by selection, disabled).
package unnamed

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.asImage
import coil3.intercept.Interceptor
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.ixralin.commonclientdomain.components.click.ComponentClickEvent
import com.ixralin.commonclientdomain.components.click.EventType
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarConfig
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemColorsConfig
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClientNavBarTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Every image request the loader sees, in arrival order.
     */
    private val requests = mutableListOf<ImageRequest>()
    /**
     * Item indices passed to the click callback.
     */
    private val clicks = mutableListOf<Int>()
    /**
     * Observable state, so assigning config in a test recomposes the bar.
     */
    private var config by mutableStateOf(NavigationBarConfig())
    /**
     * Material's default container colour, captured during composition for the unreadable-colour
     * case.
     */
    private var defaultColor = Color.Unspecified

    @Before
    fun setUp() {
        // Every icon loads as a white square, so the tint is what shows.
        val white = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }.asImage()
        // Replaces the global Coil loader with one whose interceptor records each request and
        // returns the white square without fetching.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(rule.activity).components {
            add(Interceptor { chain -> requests += chain.request; SuccessResult(white, chain.request) })
        }.build())
        rule.setContent {
            defaultColor = NavigationBarDefaults.containerColor
            // Composes the bar, tagged bar, from the current config; the click lambda records the
            // item index and ignores its second argument.
            ClientNavBarContent.ClientNavBarImpl(ModifierChain(Modifier.testTag("bar")), config, { i: Int, _: Any? -> clicks += i }, ComposerState.wrap(currentComposer), 0, 0)
        }
    }

    /**
     * Resets the global loader so the stub does not reach other tests.
     */
    @After
    fun tearDown() = SingletonImageLoader.reset()

    /**
     * An item whose click event and label share one name, with an icon URL ending in .svg.
     */
    private fun item(label: String, selected: Boolean = false) =
        NavigationBarItemConfig(ComponentClickEvent(label, EventType.None), selected, icon = "https://x/$label.svg", label = label)

    /**
     * Set of every pixel colour in the captured bar, so colours are checked regardless of
     * position.
     */
    private fun barColors() = rule.onNodeWithTag("bar").captureToImage().toPixelMap().let { p ->
        (0 until p.width).flatMap { x -> (0 until p.height).map { y -> p[x, y] } }.toSet()
    }

    @Test
    fun itemsFromConfig() {
        config = NavigationBarConfig(
            items = listOf(item("Home", true), item("Mail")), containerColor = "#00FF00", itemsTextSize = 18,
            itemColors = NavigationBarItemColorsConfig(selectedIconColor = "#FF0000", unselectedIconColor = "#0000FF")
        )
        rule.waitForIdle()
        // Icons load asynchronously; the test waits until both requests have arrived.
        rule.waitUntil(10_000) { requests.size >= 2 }
        // Clickable nodes, in order, give the item labels.
        val labels = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("Home", "Mail"), labels)
        rule.onNodeWithText("Mail").performClick()
        // Clicking the second item reports index 1.
        assertEquals(listOf(1), clicks)
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the label's layout, from which the
        // font size is read.
        rule.onNodeWithText("Home", useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // itemsTextSize 18 becomes 18.sp.
        assertEquals(18.sp, layouts[0].layoutInput.style.fontSize)
        assertEquals(listOf("https://x/Home.svg", "https://x/Mail.svg"), requests.take(2).map { it.data })
        // Every icon request is set to decode as SVG.
        assertTrue(requests.all { it.decoderFactory is SvgDecoder.Factory })
        // The icons cross-fade in, tinted red (selected) and blue, on the green bar.
        rule.waitUntil(10_000) { barColors().containsAll(listOf(Color.Green, Color.Red, Color.Blue)) }
    }

    @Test
    fun unreadableColourThenDisabled() {
        // A colour string that does not parse leaves the default container colour.
        config = NavigationBarConfig(items = listOf(item("Home")), containerColor = "green-ish")
        rule.waitForIdle()
        assertTrue(defaultColor in barColors())
        // Disabling removes the bar and its items from the tree.
        config = config.copy(enabled = false)
        rule.onNodeWithTag("bar").assertDoesNotExist()
        rule.onNodeWithText("Home").assertDoesNotExist()
    }
}
