// Façade: foundation-layout's Modifier.size(Dp) under the obfuscated name em4.
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp

object em4 {
    @JvmStatic
    fun h(modifier: uu2, size: Float): uu2 = uu2(modifier.modifier.size(Dp(size)))
}
