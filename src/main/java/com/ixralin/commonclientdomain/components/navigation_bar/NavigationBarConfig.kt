// App's own: the navigation bar's config, its items and their colours (hex strings), as ClientNavBarContent reads them.
package com.ixralin.commonclientdomain.components.navigation_bar

import com.ixralin.commonclientdomain.components.click.ComponentClickEvent
import kotlinx.serialization.Serializable

/**
 * containerColor and the item colours are hex strings; a missing or unreadable one keeps the
 * material default. defaultIconSize is in dp, itemsTextSize in sp.
 */
@Serializable
data class NavigationBarConfig(
    val enabled: Boolean = true,
    val items: List<NavigationBarItemConfig> = emptyList(),
    val alwaysShowLabel: Boolean = true,
    val itemColors: NavigationBarItemColorsConfig? = null,
    val containerColor: String? = null,
    val defaultIconSize: Int = 24,
    val itemsTextSize: Int = 12
)

/**
 * icon is the URL of an SVG image.
 */
@Serializable
data class NavigationBarItemConfig(
    val clickEvent: ComponentClickEvent,
    val selected: Boolean = false,
    val enabled: Boolean = true,
    val icon: String? = null,
    val label: String? = null
)

@Serializable
data class NavigationBarItemColorsConfig(
    val selectedIconColor: String? = null,
    val selectedTextColor: String? = null,
    val indicatorColor: String? = null,
    val unselectedIconColor: String? = null,
    val unselectedTextColor: String? = null
)
