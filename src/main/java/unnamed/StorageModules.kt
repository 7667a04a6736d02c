package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module of the storage layer: nothing in the app declares storage yet. */
object StorageModules {
    @JvmStatic
    fun module(): Module = module { }
}
