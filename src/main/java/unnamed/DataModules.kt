// Koin module of the data layer: nothing in the app declares data sources yet.
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object DataModules {
    @JvmStatic
    fun module(): Module = module { }
}
