// App's own: Koin module of the app's UI utilities (the Chrome tabs helper).
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    @JvmStatic
    fun module(): Module = module {
        single { ChromeTabsHelper() }
    }
}
