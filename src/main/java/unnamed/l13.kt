// Façade: material3's NavigationBarItemColors under the obfuscated name l13 (d/g = selected/unselected icon colour).
package unnamed

import androidx.compose.material3.NavigationBarItemColors

class l13(@JvmField val colors: NavigationBarItemColors) {
    fun d(): Long = colors.selectedIconColor.value.toLong()

    fun g(): Long = colors.unselectedIconColor.value.toLong()
}
