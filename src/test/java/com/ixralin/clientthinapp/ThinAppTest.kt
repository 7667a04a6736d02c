/*
 * Checks the Koin graph started when Robolectric creates ThinApp. It must hold the app context and
 * be able to build each dependency listed here, as asked for by the screens and the bridge. Most
 * lookups only need to succeed, since a definition that cannot be built throws from get. The view
 * model lookup also checks that its parameter reaches the initial state.
 */
package com.ixralin.clientthinapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixralin.commonclientdomain.components.screen.EmbeddedScreenConfig
import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import unnamed.ChromeTabsHelper
import unnamed.ClientScreenViewModel
import unnamed.CommonEventsHandler
import unnamed.ScreenType
import unnamed.ScriptOptions
import unnamed.SplashMessageHandler
import unnamed.SplashViewModel
import unnamed.UrlOpener
import unnamed.WebViewHolder

/** ThinApp starts Koin with the app context and modules that resolve what the screens and the bridge inject. */
@RunWith(RobolectricTestRunner::class)
class ThinAppTest {
    @Test
    fun koinResolvesWhatTheAppInjects() {
        val koin = GlobalContext.get()
        assertSame(ApplicationProvider.getApplicationContext<ThinApp>(), koin.get<Context>())
        koin.get<SplashViewModel>()
        // Parameters are matched by position, so their number and order must fit the definition.
        koin.get<SplashMessageHandler> { parametersOf({ _: Long -> }, {}, {}) }
        val config = FullScreenConfig(EmbeddedScreenConfig("home", ScreenType.WEB_VIEW))
        assertEquals(config, koin.get<ClientScreenViewModel> { parametersOf(config) }.state.value.fullScreenConfig)
        koin.get<ChromeTabsHelper>()
        koin.get<UrlOpener>()
        koin.get<CommonEventsHandler>()
        // ScriptOptions is built per holder, which is supplied as a parameter.
        koin.get<ScriptOptions> { parametersOf(WebViewHolder()) }
    }
}
