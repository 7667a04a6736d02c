/*
 * Builds the app's two-level navigation UI with Navigation 3 and Compose. The AppConfig overload
 * unpacks the config into the detailed overload. That overload picks a starting route, creates a
 * saveable outer back stack of ClientScreens keys, and shows it in a themed NavDisplay with an
 * optional watermark. A Root entry shows the splash and, when dismissed, swaps itself for the
 * initial screen. A WithConfig entry creates a child back stack of EmbeddedScreens, gets a
 * ClientScreenViewModel from Koin for its config, gives it both stacks, and renders ClientScreen,
 * which shows the child stack with insets chosen from the view model state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import androidx.savedstate.serialization.SavedStateConfiguration

import com.ixralin.appscommonpresentation.navigation.ClientScreens
import com.ixralin.appscommonpresentation.navigation.EmbeddedScreens
import com.ixralin.commonclientdomain.components.app.AppConfig
import com.ixralin.commonclientdomain.components.app.InitialScreen
import com.ixralin.commonclientdomain.components.app.SplashScreenConfig
import com.ixralin.commonclientdomain.components.app.ThemeConfig

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Static composition local with default false; because it is static, providing a new value
 * recomposes the whole provided subtree instead of tracking individual readers.
 */
val disabledFlag = staticCompositionLocalOf { false }

/**
 * Static composition local whose value is "ClientApp" wherever no provider overrides it.
 */
val appNameKey = staticCompositionLocalOf { "ClientApp" }

/**
 * Nullable static composition local that yields null unless an enclosing provider supplies a
 * ProviderValue.
 */
val nullProvider = staticCompositionLocalOf<ProviderValue?> { null }

/**
 * Convenience overload that forwards the theme, initial screen, splash and watermark settings from
 * appConfig; appName is not passed, so it stays null and embedded web URLs keep their configured
 * value.
 */
@Composable
fun ClientScreenRoot(
    modifier: Modifier = Modifier,
    appConfig: AppConfig,
    embeddedScreens: List<NavEntry<NavKey>> = emptyList()
) {
    // Delegates to the overload below, which does all the work.
    ClientScreenRoot(
        modifier = modifier,
        themeConfig = appConfig.theme,
        initialScreen = appConfig.initialScreen,
        splashScreenConfig = appConfig.splashScreen,
        embeddedScreens = embeddedScreens,
        showWaterMark = appConfig.showWaterMark
    )
}

/**
 * Builds the outer back stack and maps each ClientScreens key to its content.
 */
@Composable
fun ClientScreenRoot(
    modifier: Modifier = Modifier,
    appName: String? = null,
    themeConfig: ThemeConfig,
    initialScreen: InitialScreen,
    splashScreenConfig: SplashScreenConfig,
    embeddedScreens: List<NavEntry<NavKey>> = emptyList(),
    showWaterMark: Boolean = true
) {
    // The splash screen always starts at the root; otherwise the configured initial screen is used.
    val startingRoute: ClientScreens = if (splashScreenConfig.enabled) {
        // Root is also the fallback when the splash is disabled but the initial screen maps to no
        // client screen, so the splash content is shown in that case too.
        ClientScreens.Root
    } else {
        (initialScreen.toClientScreen() ?: ClientScreens.Root)
    }
    // Keyed on Unit, so the route is logged once when this root enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        AppLogger.d("ClientScreens", "ClientScreenRoot: initialRoute: $startingRoute, ${splashScreenConfig.enabled}")
    }
    // The back stack is saved through kotlinx serialization, so every NavKey subtype pushed onto
    // it must be registered in this polymorphic module or saving the stack fails; startingRoute
    // only seeds a newly created stack, and a restored stack keeps its saved entries.
    val backStack = rememberNavBackStack(
        SavedStateConfiguration {
            serializersModule = SerializersModule {
                polymorphic(NavKey::class) {
                    subclass(ClientScreens.Root::class, ClientScreens.Root.serializer())
                    subclass(ClientScreens.WithId::class, ClientScreens.WithId.serializer())
                    subclass(ClientScreens.WithConfig::class, ClientScreens.WithConfig.serializer())
                }
            }
        },
        startingRoute
    )
    // Dark mode comes from the configured appearance, and the primary color is parsed from the hex
    // string in the theme config.
    AppTheme(
        isDarkTheme(themeConfig.appearance),
        Color.fromHex(themeConfig.primaryColor),
        themeConfig.dynamicColors,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Outer navigation host; back pops the top entry, and removeLastOrNull leaves an
                // empty stack unchanged.
                NavDisplay(
                    backStack = backStack,
                    modifier = Modifier.fillMaxSize(),
                    onBack = {
                        backStack.removeLastOrNull()
                    },
                    entryDecorators = listOf(
                        rememberSaveableStateHolderNavEntryDecorator(),
                        rememberViewModelStoreNavEntryDecorator()
                    ),
                    transitionSpec = NavTransitions.transitionSpec(),
                    popTransitionSpec = NavTransitions.popTransitionSpec(),
                    predictivePopTransitionSpec = NavTransitions.predictivePopTransitionSpec(),
                    entryProvider = { route ->
                        when (route) {
                            is ClientScreens.Root -> {
                                // Splash entry, driven entirely by the splash config values.
                                NavEntry<NavKey>(route) {
                                    SplashScreenContent(
                                        modifier = Modifier,
                                        html = splashScreenConfig.html,
                                        backgroundColor = splashScreenConfig.backgroundColor,
                                        edgeToEdge = splashScreenConfig.edgeToEdge,
                                        defaultTimeout = splashScreenConfig.defaultTimeOut,
                                        onDismissed = {
                                            // Replace the splash entry with the configured initial screen.
                                            initialScreen.toClientScreen()?.let {
                                                // The splash entry is on top when it is dismissed,
                                                // so removing it and then adding the target replaces
                                                // it and stops back from returning to the splash; if
                                                // the initial screen maps to nothing, the stack is
                                                // left unchanged and the splash stays.
                                                backStack.removeLast()
                                                backStack.add(it)
                                            }
                                        }
                                    )
                                }
                            }

                            is ClientScreens.WithConfig -> {
                                // Configured screen entry that hosts its own nested navigation.
                                NavEntry<NavKey>(route) {
                                    val config = route.config
                                    // Child stack seeded with one embedded WithConfig key; a null
                                    // webConfig stays null, and otherwise the URL becomes appName
                                    // when appName is non-null, so with appName null the
                                    // configured URL is kept.
                                    val childBackStack =
                                        rememberNavBackStack(
                                            SavedStateConfiguration {
                                                serializersModule = SerializersModule {
                                                    polymorphic(NavKey::class) {
                                                        subclass(
                                                            EmbeddedScreens.Root::class,
                                                            EmbeddedScreens.Root.serializer()
                                                        )
                                                        subclass(
                                                            EmbeddedScreens.WithId::class,
                                                            EmbeddedScreens.WithId.serializer()
                                                        )
                                                        subclass(
                                                            EmbeddedScreens.WithConfig::class,
                                                            EmbeddedScreens.WithConfig.serializer()
                                                        )
                                                    }
                                                }
                                            },
                                            EmbeddedScreens.WithConfig(
                                                config.embeddedScreen.copy(
                                                    // appName, when given, overrides the web view URL.
                                                    webConfig = config.embeddedScreen.webConfig?.copy(
                                                        url = appName ?: config.embeddedScreen.webConfig.url
                                                    )
                                                )
                                            )
                                        )
                                    // The view model store decorator gives each outer entry its
                                    // own store, so each WithConfig entry gets its own view model
                                    // created with this config; with makes the calls below run on
                                    // that view model.
                                    with(koinViewModel<ClientScreenViewModel>(parameters = { parametersOf(config) })) {
                                        // Each effect runs once per back stack instance and runs
                                        // again only if that instance changes; the view model gets
                                        // the outer stack here and the child stack in the next
                                        // effect.
                                        LaunchedEffect(backStack) {
                                            initRoot(backStack)
                                        }
                                        LaunchedEffect(childBackStack) {
                                            init(childBackStack)
                                        }
                                        // Renders the screen against the child stack, so
                                        // navigation inside it stays nested under this outer
                                        // entry.
                                        ClientScreen(
                                            modifier = Modifier,
                                            viewModel = this,
                                            backStack = childBackStack,
                                            embeddedScreens = embeddedScreens
                                        )
                                    }
                                }
                            }

                            is ClientScreens.WithId -> {
                                // WithId keys render an empty entry.
                                NavEntry<NavKey>(route) { }
                            }

                            else -> throw RuntimeException("Unknown route...")
                        }
                    }
                )
                // Drawn after the NavDisplay in the same Box, so the watermark sits above the
                // content at the bottom center.
                if (showWaterMark) {
                    WaterMark(modifier = Modifier.align(Alignment.BottomCenter))
                }
            }
        }
    )
}

/**
 * Shows the view model's full-screen config through ClientScaffold and hosts the embedded back
 * stack inside it.
 */
@Composable
fun ClientScreen(
    modifier: Modifier = Modifier,
    viewModel: ClientScreenViewModel,
    backStack: NavBackStack<NavKey>,
    embeddedScreens: List<NavEntry<NavKey>> = emptyList(),
) {
    // Lifecycle-aware collection stops updates while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Descendants can read whether this screen is drawn edge to edge.
    CompositionLocalProvider(LocalEdgeToEdge provides state.fullScreenConfig.edgeToEdge) {
        // Clicks on an already selected item are ignored; otherwise the item's
        // consistentNavigation flag chooses which navigation event is sent.
        ClientScaffold(
            modifier,
            state.fullScreenConfig,
            { _, item ->
                if (!item.selected) {
                    viewModel.onEvent(
                        if (item.clickEvent.consistentNavigation) {
                            ClientScreenEvent.ConsistentNavigation(item.clickEvent)
                        } else {
                            ClientScreenEvent.Navigation(item.clickEvent)
                        }
                    )
                }
            }
        ) { innerPadding ->
            // Only the bottom inset is kept while an enabled navigation bar is shown.
            val navigationPadding = if (state.fullScreenConfig.navigationBar != null) {
                // A bar with enabled null counts as enabled; only a present, enabled bar keeps the
                // bottom inset, and a missing or disabled bar gives zero padding.
                if (state.fullScreenConfig.navigationBar?.enabled ?: true) {
                    PaddingValues(0.dp, 0.dp, 0.dp, innerPadding.calculateBottomPadding())
                } else {
                    PaddingValues(0.dp)
                }
            } else {
                PaddingValues(0.dp)
            }
            // Without edge-to-edge the full scaffold padding applies; with it only the navigation
            // padding does, which is the same choice the modifier below makes.
            val contentPadding = if (!state.fullScreenConfig.edgeToEdge) innerPadding else navigationPadding
            // Content receives the full scaffold padding even when it is not applied, so
            // edge-to-edge screens can inset themselves.
            CompositionLocalProvider(LocalContentPadding provides innerPadding) {
                // Inner navigation host for the child stack; back pops child entries only.
                NavDisplay(
                    backStack = backStack,
                    modifier = Modifier.then(
                        if (!state.fullScreenConfig.edgeToEdge) {
                            Modifier.padding(contentPadding)
                        } else {
                            Modifier.padding(navigationPadding)
                        }
                    ).fillMaxSize(),
                    onBack = {
                        backStack.removeLastOrNull()
                    },
                    entryDecorators = listOf(
                        rememberSaveableStateHolderNavEntryDecorator(),
                        rememberViewModelStoreNavEntryDecorator()
                    ),
                    transitionSpec = NavTransitions.transitionSpec(),
                    popTransitionSpec = NavTransitions.popTransitionSpec(),
                    predictivePopTransitionSpec = NavTransitions.predictivePopTransitionSpec(),
                    entryProvider = { route ->
                        when (route) {
                            is EmbeddedScreens.Root -> {
                                // Root and WithId keys render empty entries here.
                                NavEntry<NavKey>(route) { }
                            }

                            is EmbeddedScreens.WithConfig -> {
                                NavEntry<NavKey>(route) {
                                    val config = route.config
                                    // Keying on config discards the embedded screen's remembered
                                    // state and rebuilds it whenever the config value changes.
                                    key(config) {
                                        EmbeddedScreen(Modifier.fillMaxSize(), config, embeddedScreens)
                                    }
                                }
                            }

                            is EmbeddedScreens.WithId -> {
                                NavEntry<NavKey>(route) { }
                            }

                            else -> throw RuntimeException("Unknown route...")
                        }
                    }
                )
            }
        }
    }
}
