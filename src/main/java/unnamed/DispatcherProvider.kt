// Façade: kotlinx Dispatchers under the name DispatcherProvider (defaultDispatcher = Dispatchers.Default).
package unnamed

import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    private val default = TaskDispatcher(Dispatchers.Default)

    @JvmStatic
    fun defaultDispatcher() = default
}
