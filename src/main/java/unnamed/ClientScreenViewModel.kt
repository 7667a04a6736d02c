// App's own: a client screen's view model (its full-screen config as state, both back stacks) and its events.
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.ixralin.appscommonpresentation.navigation.EmbeddedScreens
import com.ixralin.commonclientdomain.components.click.ComponentClickEvent
import com.ixralin.commonclientdomain.components.screen.FullScreenConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

data class ClientScreenState(val fullScreenConfig: FullScreenConfig)

sealed class ClientScreenEvent(val event: ComponentClickEvent) {
    class Navigation(event: ComponentClickEvent) : ClientScreenEvent(event)

    class ConsistentNavigation(event: ComponentClickEvent) : ClientScreenEvent(event)
}

class ClientScreenViewModel(
    private val config: FullScreenConfig,
    private val eventsHandler: CommonEventsHandler
) : ViewModel() {
    private val _state = MutableStateFlow(ClientScreenState(config))
    val state: StateFlow<ClientScreenState> = _state

    private lateinit var rootBackStack: NavBackStack<NavKey>
    private lateinit var backStack: NavBackStack<NavKey>

    fun initRoot(backStack: NavBackStack<NavKey>) {
        rootBackStack = backStack
    }

    /**
     * The selected nav-bar item follows the stack's top route: it is the item whose click id pushed
     * that route. The start route has no click id, so the config's own flags stand.
     */
    fun init(backStack: NavBackStack<NavKey>) {
        this.backStack = backStack
        viewModelScope.launch {
            snapshotFlow {
                when (val top = backStack.lastOrNull()) {
                    is EmbeddedScreens.WithId -> top.extraRouteConfig.clickId
                    is EmbeddedScreens.WithConfig -> top.extraRouteConfig.clickId
                    is EmbeddedScreens.WithConfigJson -> top.extraRouteConfig.clickId
                    else -> ""
                }
            }.collect { clickId ->
                _state.value = ClientScreenState(if (clickId.isEmpty()) config else config.copy(navigationBar = config.navigationBar?.let { bar ->
                    bar.copy(items = bar.items.map { item -> item.copy(selected = item.clickEvent.clickId == clickId) })
                }))
            }
        }
    }

    /** A consistent navigation goes onto the embedded stack; any other navigation goes onto the client stack. */
    fun onEvent(event: ClientScreenEvent) {
        eventsHandler.handleEvent(event.event, event is ClientScreenEvent.ConsistentNavigation, config.embeddedScreen, backStack, rootBackStack)
    }
}
