// App's own: Koin module of the screens (view models, splash message handler, URL opener, events handler).
package unnamed

import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object PresentationModules {
    @JvmStatic
    fun module(): Module = module {
        single { UrlOpener(androidContext()) }
        single { CommonEventsHandler(get()) }
        viewModel { (config: FullScreenConfig) -> ClientScreenViewModel(config, get()) }
        factory { SplashViewModel() }
        // The page's callbacks in parametersOf order: set timeout, complete, ready.
        factory { (setTimeout: (Long) -> Unit, onComplete: () -> Unit, onReady: () -> Unit) ->
            SplashMessageHandler(setTimeout, onComplete, onReady)
        }
    }
}
