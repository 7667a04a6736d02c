// App's own: the app config (theme, initial screen, splash screen, watermark) the client screen root is built from.
package com.ixralin.commonclientdomain.components.app

import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    val theme: ThemeConfig = ThemeConfig(),
    val initialScreen: InitialScreen = InitialScreen(),
    val splashScreen: SplashScreenConfig = SplashScreenConfig(),
    val showWaterMark: Boolean = true
)

/**
 * primaryColor is a hex colour; dynamicColors asks for the platform's dynamic colour scheme.
 */
@Serializable
data class ThemeConfig(
    val appearance: Appearance = Appearance.SYSTEM,
    val primaryColor: String? = null,
    val dynamicColors: Boolean = false
) {
    enum class Appearance { LIGHT, DARK, SYSTEM }
}

/**
 * The screen shown first: a full-screen config, else a screen id, else none.
 */
@Serializable
data class InitialScreen(
    val screenId: String? = null,
    val screenConfig: FullScreenConfig? = null
)

@Serializable
data class SplashScreenConfig(
    val enabled: Boolean = false,
    val html: String = "",
    val backgroundColor: String? = null,
    val edgeToEdge: Boolean = false,
    val defaultTimeOut: Long = 3000L
)
