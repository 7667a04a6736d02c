// Façades: material3's circular wavy progress elements and ui-graphics' DrawScope.drawPath, whose Java names are mangled, under
// the names ContainerDrawing uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.internal.circularWavyProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope as UiDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp as UiDp

/** IndeterminateCircularWavyProgressElement, as circularWavyProgressIndicator builds it. */
class IndeterminateCircularWavyProgressElement(color: Long, trackColor: Long, stroke: Stroke, trackStroke: Stroke, gapSize: Float, amplitude: Float, wavelength: Float, waveSpeed: Float, marker: Any?) :
    ModifierChain(
        Modifier.circularWavyProgressIndicator(
            Color(color.toULong()), Color(trackColor.toULong()), stroke, trackStroke, UiDp(gapSize), amplitude, UiDp(wavelength), UiDp(waveSpeed),
        ),
    )

/** DeterminateCircularWavyProgressElement, as circularWavyProgressIndicator builds it. */
class DeterminateCircularWavyProgressElement(progress: Function0<*>, color: Long, trackColor: Long, stroke: Stroke, trackStroke: Stroke, gapSize: Float, amplitude: Function1<*, *>, wavelength: Float, waveSpeed: Float, marker: Any?) :
    ModifierChain(
        Modifier.circularWavyProgressIndicator(
            progress as () -> Float, Color(color.toULong()), Color(trackColor.toULong()), stroke, trackStroke, UiDp(gapSize),
            amplitude as (Float) -> Float, UiDp(wavelength), UiDp(waveSpeed),
        ),
    )

/**
 * Holds the ui DrawScope that the static drawPath default helper draws into.
 */
class DrawScope(@JvmField val scope: UiDrawScope) {
    /**
     * Worked case for drawPathWithDefaults: mask 12 (4 + 8) draws with alpha 1 and Fill, while
     * colorFilter and blendMode come from the arguments, and the Int blendMode is wrapped as a
     * BlendMode value. When bit 8 is clear, style must be non-null or the !! throws. The Long
     * color is reinterpreted as the ULong bits of a Compose Color, and marker is ignored.
     */
    companion object {
        /** drawPath$default: mask bits 4, 8, 16 and 32 leave alpha, style, colorFilter and blendMode at their defaults. */
        @JvmStatic
        fun drawPathWithDefaults(s: DrawScope, path: Path, color: Long, alpha: Float, style: Stroke?, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) =
            s.scope.drawPath(
                path, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) Fill else style!!,
                if (mask and 16 != 0) null else colorFilter, if (mask and 32 != 0) UiDrawScope.DefaultBlendMode else BlendMode(blendMode),
            )
    }
}
