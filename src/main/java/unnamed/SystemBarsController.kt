// Façade: accompanist's SystemUiController under the name SystemBarsController; setBarsColor$default is setStatusBarColor$default (the transform defaulted by mask bit 2).
package unnamed

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class SystemBarsController(val controller: SystemUiController) {
    companion object {
        @JvmStatic
        @JvmName("setBarsColor\$default")
        @Suppress("UNCHECKED_CAST")
        fun setBarsColorDefault(bars: SystemBarsController, color: Long, darkIcons: Boolean, transform: Any?, mask: Int, marker: Any?) {
            if (mask and 4 != 0) bars.controller.setStatusBarColor(Color(color.toULong()), darkIcons)
            else bars.controller.setStatusBarColor(Color(color.toULong()), darkIcons, transform as (Color) -> Color)
        }
    }
}
