// App's own (obfuscated name f23): the nav bar's item colours, material3's defaults with the config's hex colours over them.
package unnamed

import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.ui.graphics.Color
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemColorsConfig

object f23 {
    @JvmStatic
    fun a(config: NavigationBarItemColorsConfig?, composer: vp0, changed: Int): l13 = composer.state.composer.compose {
        val colors = NavigationBarItemDefaults.colors()
        l13(
            if (config == null) colors else colors.copy(
                selectedIconColor = Color.fromHex(config.selectedIconColor) ?: Color.Unspecified,
                selectedTextColor = Color.fromHex(config.selectedTextColor) ?: Color.Unspecified,
                selectedIndicatorColor = Color.fromHex(config.indicatorColor) ?: Color.Unspecified,
                unselectedIconColor = Color.fromHex(config.unselectedIconColor) ?: Color.Unspecified,
                unselectedTextColor = Color.fromHex(config.unselectedTextColor) ?: Color.Unspecified
            )
        )
    }
}
