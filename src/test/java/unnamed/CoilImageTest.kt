// Tests of CoilImage (request URL, headers and SVG decoder; loading slot, progress indicator, placeholder).
@file:OptIn(InternalResourceApi::class)

package unnamed

import android.content.ContentProvider
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.intercept.Interceptor
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import kotlinx.coroutines.awaitCancellation
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every request goes through a capturing interceptor that never finishes, so CoilImage stays in
 * its loading state for the whole test.
 */
@RunWith(RobolectricTestRunner::class)
class CoilImageTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Filled from the image loader's coroutine, so tests wait for it with waitUntil before reading
     * it.
     */
    private val requests = mutableListOf<ImageRequest>()

    /**
     * setUnsafe swaps the process-wide singleton loader, so CoilImage picks up this one;
     * awaitCancellation suspends the request until it is cancelled.
     */
    @Before
    fun setUp() = SingletonImageLoader.setUnsafe(ImageLoader.Builder(rule.activity).components {
        // Every image stays loading.
        add(Interceptor { chain -> requests += chain.request; awaitCancellation() })
    }.build())

    /**
     * Resetting the singleton keeps this interceptor out of later tests.
     */
    @After
    fun tearDown() = SingletonImageLoader.reset()

    /** Defaults mask 1024: only the content scale is left out. */
    private fun show(url: String, headers: Map<String, String>, type: ImageType, placeholder: () -> ImageResource?, loading: ComposableSlot?) =
        rule.setContent {
            // placeholder() is called inside composition, so a state read there recomposes the
            // image when that state changes.
            CoilImageComposables.coilImage(
                ModifierChain.Companion, url, headers, null, type, true, placeholder(), true, loading, null, null,
                ComposerState.wrap(currentComposer), 0, 0, 1024
            )
        }

    @Test
    fun svgRequestWithHeadersShowsLoadingContent() {
        show("https://x/a.svg", mapOf("Authorization" to "t"), ImageType.SVG, { null }, ComposableSlot { Text("loading") })
        // Requests start asynchronously, so the test waits up to ten seconds for the first one.
        rule.waitUntil(10_000) { requests.isNotEmpty() }
        rule.onNodeWithText("loading").assertExists()
        assertEquals("https://x/a.svg", requests[0].data)
        assertEquals("t", requests[0].httpHeaders["Authorization"])
        // The SVG type makes the request carry SvgDecoder's factory along with the given headers.
        assertTrue(requests[0].decoderFactory is SvgDecoder.Factory)
    }

    @Test
    fun progressIndicatorElsePlaceholder() {
        // Starts null so the first frame has neither placeholder nor loading slot.
        var placeholder by mutableStateOf<ImageResource?>(null)
        show("https://x/a.png", emptyMap(), ImageType.NORMAL, { placeholder }, null)
        val progress = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        rule.waitUntil(10_000) { requests.isNotEmpty() }
        // A NORMAL image adds no decoder factory of its own.
        assertNull(requests[0].decoderFactory)
        // With no loading slot and no placeholder, an indeterminate progress indicator stands in
        // while loading.
        rule.onNode(progress).assertExists()
        // Android starts compose-resources' context provider from the merged manifest; Robolectric does not.
        Robolectric.setupContentProvider(Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>)
        // Setting the state recomposes with a placeholder resource, which takes the progress
        // indicator's place.
        placeholder = ImageResource(DrawableResource("p", setOf(ResourceItem(emptySet(), "composeResources/unnamed/placeholder.xml", -1, -1))))
        rule.onNodeWithContentDescription("image placeholder").assertExists()
        rule.onNode(progress).assertDoesNotExist()
    }
}
