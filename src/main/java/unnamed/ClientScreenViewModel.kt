// App's own: a client screen's view model (its full-screen config as state, both back stacks) and its events.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.ixralin.commonclientdomain.components.click.ComponentClickEvent
import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

data class ClientScreenState(val fullScreenConfig: FullScreenConfig)

sealed class ClientScreenEvent(val event: ComponentClickEvent) {
    class Navigation(event: ComponentClickEvent) : ClientScreenEvent(event)

    class ConsistentNavigation(event: ComponentClickEvent) : ClientScreenEvent(event)
}

class ClientScreenViewModel(
    config: FullScreenConfig,
    private val eventsHandler: CommonEventsHandler
) : ViewModel() {
    private val _state = MutableStateFlow(ClientScreenState(config))
    val state: StateFlow<ClientScreenState> = _state

    private lateinit var rootBackStack: NavBackStack<NavKey>
    private lateinit var backStack: NavBackStack<NavKey>

    fun initRoot(backStack: NavBackStack<NavKey>) {
        rootBackStack = backStack
    }

    fun init(backStack: NavBackStack<NavKey>) {
        this.backStack = backStack
    }

    /**
     * A consistent navigation stays in this screen: it goes onto the embedded stack and the clicked
     * nav-bar item becomes the selected one. Any other navigation goes onto the client stack.
     */
    fun onEvent(event: ClientScreenEvent) {
        val consistent = event is ClientScreenEvent.ConsistentNavigation
        val config = _state.value.fullScreenConfig
        eventsHandler.handleEvent(event.event, consistent, config.embeddedScreen, backStack, rootBackStack)
        if (consistent) {
            _state.update {
                it.copy(fullScreenConfig = config.copy(navigationBar = config.navigationBar?.let { bar ->
                    bar.copy(items = bar.items.map { item -> item.copy(selected = item.clickEvent == event.event) })
                }))
            }
        }
    }
}
