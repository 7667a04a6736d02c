package unnamed

import com.elvelor.webview.bridge.models.WebClipboardPayload
import com.elvelor.webview.bridge.models.WebSharePayload
import com.elvelor.webview.bridge.models.WebVibratePayload

/** The `_apis_` mappers and gates: the bridge handler answers through them, and the injected script hooks each enabled one. */
class ScriptOptions(
    val share: PayloadApi<WebSharePayload>,
    val clipboard: PayloadApi<WebClipboardPayload>,
    val print: PayloadApi<PrintRequest>,
    val colorPicker: CallbackApi<ColorPickerRequest>,
    val vibrate: PayloadApi<WebVibratePayload>,
    val dateTimePicker: CallbackApi<DateTimePickerRequest>
)

/** Shrinks the injected script without changing its meaning: lines are trimmed and blank ones dropped. */
object ScriptMinifier {
    fun minify(script: String): String = script.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
}

/** Page script defining `window.waitForNative(timeoutMs, intervalMs)`: resolves true once `window.Native.call` exists, false on time-out. */
object BridgeBootstrapScript {
    fun source(): String = """window.waitForNative = function(timeoutMs, intervalMs) {
            var start = Date.now();
            return new Promise(function(resolve) {
                (function check() {
                    if (window.Native && typeof window.Native.call === 'function') return resolve(true);
                    if (Date.now() - start >= timeoutMs) return resolve(false);
                    setTimeout(check, intervalMs);
                })();
            });
        };"""
}
