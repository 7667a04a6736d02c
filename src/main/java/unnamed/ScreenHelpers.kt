// App's own: small helpers of the client screens (initial route, hex colours, retained values, transitions, locals).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.retain.retain
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation3.ui.defaultPopTransitionSpec
import androidx.navigation3.ui.defaultPredictivePopTransitionSpec
import androidx.navigation3.ui.defaultTransitionSpec
import com.ixralin.appscommonpresentation.navigation.ClientScreens
import com.ixralin.appscommonpresentation.navigation.ExtraRouteConfig
import com.ixralin.commonclientdomain.components.app.InitialScreen

/** The padding of the client screen's scaffold, for embedded screens to inset their own content. */
val LocalContentPadding = compositionLocalOf { PaddingValues(0.dp) }

/** Whether the current client screen is drawn edge to edge. */
val LocalEdgeToEdge = compositionLocalOf { false }

typealias ProviderValue = ProvidedValue<*>

/** The route of the initial screen: its config, else its screen id, else null. */
fun InitialScreen.toClientScreen(): ClientScreens? =
    screenConfig?.let { ClientScreens.WithConfig(it, ExtraRouteConfig()) }
        ?: screenId?.let { ClientScreens.WithId(it, ExtraRouteConfig()) }

/** A #RRGGBB or #AARRGGBB colour; null when [hex] is null or not a colour. */
fun Color.Companion.parseHexOrNull(hex: String?): Color? =
    hex?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

fun Color.Companion.fromHex(hex: String?): Color? = parseHexOrNull(hex)

/** A value kept across recompositions and configuration changes, under [key]. */
@Composable
inline fun <reified T> rememberKeyed(key: Int, noinline calculation: () -> T): T = retain(key, calculation = calculation)

object NavTransitions {
    fun <T : Any> transitionSpec() = defaultTransitionSpec<T>()

    fun <T : Any> popTransitionSpec() = defaultPopTransitionSpec<T>()

    fun <T : Any> predictivePopTransitionSpec() = defaultPredictivePopTransitionSpec<T>()
}
