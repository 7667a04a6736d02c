package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color as a packed long; the default bar colour is transparent (edge-to-edge). */
class ColorValue {
    companion object {
        fun defaultColor(): Long = Color.Transparent.value.toLong()
    }
}
