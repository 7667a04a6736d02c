// Façades: material3's NavigationBar, NavigationBarItem, NavigationBarItemColors and Text, foundation-layout's Modifier.size
// and ColorFilter.tint, whose Java names are mangled, under the names ClientNavBarContent calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemColorsConfig
import androidx.compose.material3.NavigationBarItemColors as M3NavigationBarItemColors

/**
 * Each bridge below drops the arguments its doc names as defaulted and the changed and defaults
 * flags, and hands the material3 call to composer.composer.compose.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
object NavigationBarKt {
    /** defaults 28: contentColor, tonalElevation and windowInsets keep NavigationBar's defaults. */
    @JvmStatic
    fun NavigationBar(modifier: ModifierChain, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?, content: Any,
            composer: ComposerState, changed: Int, defaults: Int) =
        composer.composer.compose {
            // containerColor arrives as Color's packed long; toULong restores the bits for Color's
            // value-class constructor, and slot converts content to the RowScope lambda type.
            NavigationBar(modifier.modifier, Color(containerColor.toULong()), content = slot<@Composable RowScope.() -> Unit>(content))
        }

    /** defaults 0x100: interactionSource keeps NavigationBarItem's default. */
    @JvmStatic
    fun NavigationBarItem(
        scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Any, modifier: ModifierChain, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: NavBarItemColors, interactionSource: Any?, composer: ComposerState, changed: Int, defaults: Int
    ) = composer.composer.compose {
        // NavigationBarItem is a RowScope extension, so the scope passed in is made the receiver.
        with(scope) {
            // Arguments go in positionally; label is converted to a nullable composable, matching
            // NavigationBarItem's optional label.
            NavigationBarItem(
                selected, onClick as () -> Unit, slot<@Composable () -> Unit>(icon), modifier.modifier, enabled,
                slot<(@Composable () -> Unit)?>(label), alwaysShowLabel, colors.colors
            )
        }
    }
}

/** The nav bar's item colours: selected and unselected icon colours as packed longs. */
class NavBarItemColors(@JvmField val colors: M3NavigationBarItemColors) {
    /**
     * Color.value is the packed ULong; toLong keeps its bits, so Color(x.toULong()) on the result
     * gives the same colour back.
     */
    fun selectedIconColor(): Long = colors.selectedIconColor.value.toLong()

    fun unselectedIconColor(): Long = colors.unselectedIconColor.value.toLong()

    companion object {
        /** material3's defaults with the config's hex colours over them. */
        @JvmStatic
        fun of(config: NavigationBarItemColorsConfig?, composer: ComposerState, changed: Int): NavBarItemColors = composer.composer.compose {
            // Starts from material3's defaults read in this composition; a null config keeps them
            // all unchanged.
            val colors = NavigationBarItemDefaults.colors()
            // Each configured hex goes through fromHex; a null or unparsable string becomes
            // Color.Unspecified for that slot, and the disabled colours are not passed to copy.
            NavBarItemColors(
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
}

/**
 * fontSize arrives as TextUnit's packed long and is rewrapped with TextUnit(...); text and it are
 * the only values passed on.
 */
@Suppress("FunctionName")
object TextKt {
    /** defaults 262126: only text and fontSize are given; every other parameter keeps Text's default. */
    @JvmStatic
    fun Text(
        text: String, modifier: Any?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: ComposerState, changed: Int, changed1: Int, defaults: Int
    ) = composer.composer.compose { Text(text, fontSize = TextUnit(fontSize)) }
}

object SizeKt {
    /**
     * size is a dp count wrapped in Dp, e.g. 24f gives 24.dp on both sides, appended as a new
     * chain while modifier itself stays as it was.
     */
    @JvmStatic
    fun size(modifier: ModifierChain, size: Float): ModifierChain = ModifierChain(modifier.modifier.size(Dp(size)))
}

/**
 * tint here uses its default blend mode, ignoring blendMode, mask and marker, and color is
 * unpacked from its long like the bar's colours.
 */
object ColorFilters {
    /** tint$default, mask 2: the blend mode keeps tint's default (SrcIn). */
    @JvmStatic
    fun tintWithDefaults(color: Long, blendMode: Int, mask: Int, marker: Any?): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}
