package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module of the data layer: nothing in the app declares data sources yet. */
object DataModules {
    @JvmStatic
    fun module(): Module = module { }
}
