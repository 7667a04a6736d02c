// App's own: the client screen's parts (scaffold with the nav bar, embedded screen, watermark, theme).
package unnamed

import android.os.Build
import android.webkit.WebSettings
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import com.ixralin.commonclientdomain.components.app.ThemeConfig
import com.ixralin.commonclientdomain.components.navigation_bar.NavigationBarItemConfig
import com.ixralin.commonclientdomain.components.screen.EmbeddedScreenConfig
import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import com.ixralin.commonclientdomain.components.web_view.WebViewSettings

/** A Scaffold whose bottom bar is the config's navigation bar, when it has one. */
@Composable
fun ClientScaffold(
    modifier: Modifier,
    config: FullScreenConfig,
    onNavItemClick: (Int, NavigationBarItemConfig) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(modifier, bottomBar = {
        config.navigationBar?.let {
            // The modifier is left out (flags2 bit 0), so the nav bar uses its default.
            ClientNavBarContent.ClientNavBarImpl(null, it, onNavItemClick, ComposerState.wrap(currentComposer), 0, 1)
        }
    }, content = content)
}

/**
 * A web-view screen shows the web view of its URL, set up from its settings (the defaults when it
 * has none); any other screen shows the entry whose content key is its id.
 */
@Composable
fun EmbeddedScreen(modifier: Modifier, config: EmbeddedScreenConfig, embeddedScreens: List<NavEntry<NavKey>>) {
    if (config.type == ScreenType.WEB_VIEW) {
        val settings = config.webConfig?.settings ?: WebViewSettings()
        val navigator = rememberWebViewNavigator()
        val controller = rememberWebViewStateWithUrl(config.webConfig?.url ?: "") { browser ->
            browser.supportZoom(settings.zoom)
            browser.builtInZoomControls(settings.zoom)
            browser.androidWebSettings { android ->
                android.displayZoomControls(false)
                android.useWideViewPort(settings.desktopMode)
                android.loadWithOverviewMode(settings.desktopMode)
                android.cacheMode(if (settings.cache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE)
                settings.userAgent?.let(android::userAgent)
            }
        }
        val page = if (settings.animateKeyboard) modifier.imePadding() else modifier
        if (settings.pull2Refresh) {
            PullToRefreshBox(isRefreshing = false, onRefresh = navigator::reload, modifier = page) {
                WebView(controller, Modifier.fillMaxSize(), state = navigator)
            }
        } else {
            WebView(controller, page, state = navigator)
        }
    } else {
        embeddedScreens.firstOrNull { it.contentKey == config.id }?.Content()
    }
}

/** The app's name, faint, over every screen. */
@Composable
fun WaterMark(modifier: Modifier = Modifier) {
    Text(appNameKey.current, modifier.padding(8.dp).alpha(0.5f), style = MaterialTheme.typography.labelSmall)
}

@Composable
fun isDarkTheme(appearance: ThemeConfig.Appearance): Boolean = when (appearance) {
    ThemeConfig.Appearance.LIGHT -> false
    ThemeConfig.Appearance.DARK -> true
    ThemeConfig.Appearance.SYSTEM -> isSystemInDarkTheme()
}

/** MaterialTheme with the platform's dynamic colours when asked for (API 31+), else with [primaryColor] as primary. */
@Composable
fun AppTheme(darkTheme: Boolean, primaryColor: Color?, dynamicColors: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val colorScheme = if (dynamicColors && Build.VERSION.SDK_INT >= 31) {
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        val base = if (darkTheme) darkColorScheme() else lightColorScheme()
        base.copy(primary = primaryColor ?: base.primary)
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
