/*
 * Runs Compose checks under Robolectric with native graphics, so captured images hold real pixels.
 * Layout and drawing helpers are measured against Compose's own modifiers or against recorded draw
 * calls, and pointer input against a real touch. Device config and display scale are read under
 * forced resource qualifiers and a forced SDK level. The resource-reader local and the
 * saveable-state decorator are checked by identity across recompositions, and a size resolver must
 * wait until it gets non-zero constraints.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator
import coil3.size.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ThemeQualifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeCopiesTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun baselinePaddingLaysOutAsCompose() {
        // Slots 0 and 1 hold the outer and inner coordinates of the tested padding, slots 2 and 3
        // those of paddingFromBaseline.
        val at = arrayOfNulls<LayoutCoordinates>(4)
        rule.setContent {
            Row {
                // Both texts are identical, with two lines, so only the padding modifier differs
                // between them.
                Text("Hi\nyou", Modifier.onPlaced { at[0] = it }.then(ImageLayout.padding(ModifierChain.Companion, 48f, 24f).modifier).onPlaced { at[1] = it })
                Text("Hi\nyou", Modifier.onPlaced { at[2] = it }.paddingFromBaseline(48.dp, 24.dp).onPlaced { at[3] = it })
            }
        }
        rule.runOnIdle {
            // Compares outer size, inner size and the inner node's offset from the outer one.
            fun box(outer: LayoutCoordinates?, inner: LayoutCoordinates?) = listOf(outer!!.size, inner!!.size, inner.positionInRoot() - outer.positionInRoot())
            assertEquals(box(at[2], at[3]), box(at[0], at[1]))
        }
        // Applying the min functions to 3 and 7 gives 3; the max functions give 7.
        assertEquals(3, ScrollTypes.applyIntFunction(ScrollTypes.getMinFunctions(), 3, 7))
        assertEquals(7, ScrollTypes.applyIntFunction(ScrollTypes.getMaxFunctions(), 3, 7))
    }

    @Test
    fun wavyProgressAndPointerInput() {
        // Colours are passed as the raw Long of Color.value, which is how these helpers take them.
        val red = Color.Red.value.toLong()
        val blue = Color.Blue.value.toLong()
        val stroke = Stroke(8f)
        val events = mutableListOf<PointerEventType>()
        // The loop records every event type until the pointer input coroutine is cancelled.
        val handler = PointerInputEventHandler { awaitPointerEventScope { while (true) events += awaitPointerEvent().type } }
        rule.setContent {
            Row {
                Box(Modifier.size(48.dp).then(ContainerDrawing.borderModifier(ModifierChain.Companion, red, blue, stroke, stroke, 4f, 2f, 20f, 1f).modifier).testTag("i"))
                Box(Modifier.size(48.dp).then(ContainerDrawing.borderModifierWithLoader(ModifierChain.Companion, { 0.5f }, red, blue, stroke, stroke, 4f, { _: Float -> 1f }, 20f, 1f).modifier).testTag("d"))
                Box(Modifier.size(48.dp).then(PointerInputDefaults.pointerInput(ModifierChain.Companion, Unit, handler).modifier).testTag("p"))
            }
        }
        for (tag in listOf("i", "d")) {
            // Flattens every pixel of the captured node, so the check is only that both colours
            // occur somewhere.
            val pixels = rule.onNodeWithTag(tag).captureToImage().toPixelMap().let { m -> (0 until m.width).flatMap { x -> (0 until m.height).map { m[x, it] } } }
            assertTrue(tag, Color.Red in pixels && Color.Blue in pixels)
        }
        rule.onNodeWithTag("p").performTouchInput { down(center) }
        // The first event reaching the handler from a touch down is a Press.
        rule.runOnIdle { assertEquals(PointerEventType.Press, events.first()) }

        // The copy's own drawing: track (end) first, then progress (start); transparent or unspecified is skipped.
        val drawn = mutableListOf<Color>()
        // Records only the colour of each path drawn and draws nothing else.
        val scope = object : DrawScope by CanvasDrawScope() {
            override fun drawPath(path: Path, color: Color, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {
                drawn += color
            }
        }
        // The same path cache is reused by both calls below.
        val paths = CircularProgressDrawingCache(Path(), Path())
        ContainerDrawing.drawBorderSides(unnamed.DrawScope(scope), red, blue, stroke, stroke, paths)
        ContainerDrawing.drawBorderSides(unnamed.DrawScope(scope), Color.Transparent.value.toLong(), Color.Unspecified.value.toLong(), stroke, stroke, paths)
        assertEquals(listOf(Color.Blue, Color.Red), drawn)
    }

    @Test
    @Config(qualifiers = "fr-rFR-night-xhdpi")
    fun deviceConfigAndDisplay() {
        val device = ResourceEnvironment(LanguageQualifier("fr"), RegionQualifier("FR"), ThemeQualifier.DARK, DensityQualifier.XHDPI)
        // The qualifiers in @Config map to language fr, region FR, dark theme and xhdpi density.
        assertEquals(device, DeviceConfigs.createDeviceConfig())
        val context = rule.activity
        // xhdpi density is 2, so the scale factor is 2.
        assertEquals(2f, ScaleFactorProvider.COMPANION.pickImplementation().getScaleFactor(context))
        // Forcing SDK_INT makes pickImplementation run again under a different SDK level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            // The scale factor is the same 2 under the forced SDK level.
            assertEquals(2f, ScaleFactorProvider.COMPANION.pickImplementation().getScaleFactor(context))
            assertNull(RoundedCornerCompat.getRoundedCorner(null, 0))
        } finally {
            // Runs even if an assertion fails, so the forced SDK level does not stay in place.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun decoratorReaderAndSizeResolver() {
        // Keyed by tick, so decorators from different recompositions can be compared by identity.
        val decorators = mutableMapOf<Int, SaveableStateHolderNavEntryDecorator<*>>()
        var tick by mutableIntStateOf(0)
        // A proxy implementing ResourceReader, with equals by identity and a fixed hash, serves
        // only as a distinct value for the composition local.
        val fake = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Class.forName("org.jetbrains.compose.resources.ResourceReader"))) { p, m, a ->
            when (m.name) { "equals" -> p === a[0]; "hashCode" -> 1; else -> "reader" }
        }
        val readers = arrayOfNulls<Any>(2)
        rule.setContent {
            // Outside any provider, the default reader is expected.
            readers[0] = ResourceReaderKt.getCurrentOrPreview(LocalResourceScope.INSTANCE, ComposerState.wrap(currentComposer), 0)
            CompositionLocalProvider((LocalResourceScope.INSTANCE.local as ProvidableCompositionLocal<Any>) provides fake) {
                readers[1] = ResourceReaderKt.getCurrentOrPreview(LocalResourceScope.INSTANCE, ComposerState.wrap(currentComposer), 0)
            }
            val first = rememberSaveableStateHolder()
            val second = rememberSaveableStateHolder()
            // The first holder is passed while tick is 0 or 1, and the second from tick 2.
            decorators[tick] = SaveableStateHolderDecorator.rememberSaveableStateHolderNavEntryDecorator(if (tick < 2) first else second, ComposerState.wrap(currentComposer), 0, 0)
        }
        // Each tick change forces a recomposition, recording one decorator per tick.
        rule.runOnIdle { tick = 1 }
        rule.runOnIdle { tick = 2 }
        rule.runOnIdle {
            // Recomposing with the same holder returns the remembered decorator; a new holder
            // gives a new one.
            assertSame(decorators[0], decorators[1])
            assertNotSame(decorators[1], decorators[2])
            assertSame(ResourceReaderKt.defaultReader(), readers[0])
            assertSame(fake, readers[1])
        }

        val resolver = FrameAwaiter()
        // Unconfined runs size() at once until it suspends waiting for constraints.
        val size = CoroutineScope(Dispatchers.Unconfined).async { resolver.size() }
        resolver.updateTimeout(Constraints.fixed(0, 0))
        // Zero-size constraints do not complete the request.
        assertFalse(size.isCompleted)
        resolver.updateTimeout(Constraints.fixed(100, 50))
        // The first non-zero constraints complete it with exactly their width and height.
        assertEquals(Size(100, 50), runBlocking { size.await() })
    }
}
