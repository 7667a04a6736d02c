// Façade: material3's NavigationBar (r) and NavigationBarItem (s) under the obfuscated name e23.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
object e23 {
    /** defaults 28: contentColor, tonalElevation and windowInsets keep NavigationBar's defaults. */
    @JvmStatic
    fun r(modifier: uu2, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?, content: Any, composer: vp0, changed: Int, defaults: Int) =
        composer.state.composer.compose {
            NavigationBar(modifier.modifier, Color(containerColor.toULong()), content = slot<@Composable RowScope.() -> Unit>(content))
        }

    /** defaults 0x100: interactionSource keeps NavigationBarItem's default. */
    @JvmStatic
    fun s(
        scope: h34, selected: Boolean, onClick: ao1, icon: Any, modifier: uu2, enabled: Boolean, label: Any?, alwaysShowLabel: Boolean,
        colors: l13, interactionSource: Any?, composer: vp0, changed: Int, defaults: Int
    ) = composer.state.composer.compose {
        with(scope.scope) {
            NavigationBarItem(
                selected, onClick as () -> Unit, slot<@Composable () -> Unit>(icon), modifier.modifier, enabled,
                slot<(@Composable () -> Unit)?>(label), alwaysShowLabel, colors.colors
            )
        }
    }
}
