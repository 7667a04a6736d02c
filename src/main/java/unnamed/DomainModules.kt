/*
 * Registers Koin definitions. The four mappers are singletons built once per Koin container. The
 * two picker gates and ScriptOptions are factories built anew for each holder they are requested
 * with. ScriptOptions combines the shared mappers with gates made for that same holder.
 */
package unnamed

import com.elvelor.webview.bridge.ClipboardMapper
import com.elvelor.webview.bridge.ColorPickerGate
import com.elvelor.webview.bridge.DateTimePickerGate
import com.elvelor.webview.bridge.PrintMapper
import com.elvelor.webview.bridge.ShareMapper
import com.elvelor.webview.bridge.VibrateMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** Koin: the `_apis_` mappers, and the picker gates and [ScriptOptions] for a WebView's holder. */
object DomainModules {
    @JvmStatic
    fun module(): Module = module {
        single { ShareMapper(androidContext()) }
        single { ClipboardMapper(androidContext()) }
        single { PrintMapper() }
        single { VibrateMapper(androidContext()) }
        factory { (holder: WebViewHolder) -> ColorPickerGate(holder) }
        factory { (holder: WebViewHolder) -> DateTimePickerGate(holder) }
        // The holder goes on through parametersOf, so both gates inside one ScriptOptions are
        // bound to the holder that ScriptOptions was requested with.
        factory { (holder: WebViewHolder) ->
            ScriptOptions(get<ShareMapper>(), get<ClipboardMapper>(), get<PrintMapper>(), get<ColorPickerGate> { parametersOf(holder) },
                get<VibrateMapper>(), get<DateTimePickerGate> { parametersOf(holder) })
        }
    }
}
