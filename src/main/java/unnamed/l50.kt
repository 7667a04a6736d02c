// Façade: Compose's ColorFilter under the obfuscated name l50 (a.b = ColorFilter.tint with its default blend mode).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class l50(@JvmField val filter: ColorFilter) {
    class a {
        companion object {
            /** mask 2: the blend mode keeps tint's default (SrcIn). */
            @JvmStatic
            fun b(companion: a, color: Long, blendMode: Int, mask: Int, marker: Any?): l50 = l50(ColorFilter.tint(Color(color.toULong())))
        }
    }

    companion object {
        @JvmField
        val b = a()
    }
}
