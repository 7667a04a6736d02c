package unnamed

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/** accompanist's SystemUiController: setBarsColor colours the system bars, the transform defaulted by mask bit 2. */
class SystemBarsController(val controller: SystemUiController) {
    companion object {
        @JvmStatic
        @JvmName("setBarsColor\$default")
        @Suppress("UNCHECKED_CAST")
        fun setBarsColorDefault(bars: SystemBarsController, color: Long, darkIcons: Boolean, transform: Any?, mask: Int, marker: Any?) {
            if (mask and 4 != 0) bars.controller.setSystemBarsColor(Color(color.toULong()), darkIcons)
            else bars.controller.setSystemBarsColor(Color(color.toULong()), darkIcons, transformColorForLightContent = transform as (Color) -> Color)
        }
    }
}
