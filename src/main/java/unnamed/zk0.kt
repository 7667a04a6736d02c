// Façade: the app's hex-to-Color parser (Color.fromHex) under the obfuscated name zk0, the colour boxed as h50.
package unnamed

import androidx.compose.ui.graphics.Color

object zk0 {
    /** mask 2: the second argument keeps its default. */
    @JvmStatic
    fun d(companion: h50.a, hex: String?, color: Long, mask: Int, marker: Any?): h50? = Color.fromHex(hex)?.let { h50(it) }
}
