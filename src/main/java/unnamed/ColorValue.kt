// Façade: Compose's Color as a packed long under the name ColorValue; the default bar colour is transparent (edge-to-edge).
package unnamed

import androidx.compose.ui.graphics.Color

class ColorValue {
    companion object {
        fun defaultColor(): Long = Color.Transparent.value.toLong()
    }
}
