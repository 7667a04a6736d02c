// Façades: material3's circular wavy progress elements (m22, a31) and ui-graphics' DrawScope (w61) under the obfuscated names ContainerDrawing uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.internal.circularWavyProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp as UiDp

/** IndeterminateCircularWavyProgressElement, as circularWavyProgressIndicator builds it. */
class m22(color: Long, trackColor: Long, stroke: dy4, trackStroke: dy4, gapSize: Float, amplitude: Float, wavelength: Float, waveSpeed: Float, marker: Any?) :
    uu2(
        Modifier.circularWavyProgressIndicator(
            Color(color.toULong()), Color(trackColor.toULong()), stroke.stroke, trackStroke.stroke, UiDp(gapSize), amplitude, UiDp(wavelength), UiDp(waveSpeed),
        ),
    )

/** DeterminateCircularWavyProgressElement, as circularWavyProgressIndicator builds it. */
class a31(progress: ao1, color: Long, trackColor: Long, stroke: dy4, trackStroke: dy4, gapSize: Float, amplitude: lo1, wavelength: Float, waveSpeed: Float, marker: Any?) :
    uu2(
        Modifier.circularWavyProgressIndicator(
            progress as () -> Float, Color(color.toULong()), Color(trackColor.toULong()), stroke.stroke, trackStroke.stroke, UiDp(gapSize),
            amplitude as (Float) -> Float, UiDp(wavelength), UiDp(waveSpeed),
        ),
    )

class w61(@JvmField val scope: DrawScope) {
    companion object {
        /** drawPath$default: mask bits 4, 8, 16 and 32 leave alpha, style, colorFilter and blendMode at their defaults. */
        @JvmStatic
        fun a1(s: w61, path: Path, color: Long, alpha: Float, style: dy4?, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) =
            s.scope.drawPath(
                path, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) Fill else style!!.stroke,
                if (mask and 16 != 0) null else colorFilter, if (mask and 32 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
            )
    }
}
