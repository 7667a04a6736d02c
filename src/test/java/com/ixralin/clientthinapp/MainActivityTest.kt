/*
 * Robolectric tests that launch MainActivity in the light and the night configuration and check
 * its edge-to-edge screen. Each run waits for Compose. It then requires a transparent status bar
 * and status-bar icon appearance that follows the theme. It also requires exactly one composed
 * child whose height equals the status-bar inset.
 */
package com.ixralin.clientthinapp

import android.graphics.Color
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.semantics.SemanticsInfo
import androidx.compose.ui.test.onRoot
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MainActivity composes one spacer sized from the insets and colours the bars by theme. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun assertScreen(darkIcons: Boolean) {
        rule.waitForIdle()
        val window = rule.activity.window
        assertEquals(darkIcons, WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)
        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        // Layout children of the compose root; the cast exposes childrenInfo.
        val children = (rule.onRoot().fetchSemanticsNode().layoutInfo as SemanticsInfo).childrenInfo
        assertEquals(1, children.size)
        // The inset is in pixels, like the child's measured height it is compared with.
        val top = ViewCompat.getRootWindowInsets(window.decorView)!!.getInsets(WindowInsetsCompat.Type.statusBars()).top
        assertEquals(top, children[0].height)
    }

    @Test
    fun lightThemeGivesDarkIcons() = assertScreen(darkIcons = true)

    @Test
    @Config(qualifiers = "night")
    fun nightThemeGivesLightIcons() = assertScreen(darkIcons = false)
}
