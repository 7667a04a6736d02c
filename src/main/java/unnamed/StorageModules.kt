// Koin module of the storage layer: nothing in the app declares storage yet.
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object StorageModules {
    @JvmStatic
    fun module(): Module = module { }
}
