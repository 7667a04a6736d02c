// Façade: Compose's Color (boxed) under the obfuscated name h50 (a = Color.Companion, u = the packed value).
package unnamed

import androidx.compose.ui.graphics.Color

class h50(val color: Color) {
    fun u(): Long = color.value.toLong()

    /** Color.Companion: d = Transparent, e = Unspecified. */
    class a {
        fun d(): Long = Color.Transparent.value.toLong()

        fun e(): Long = Color.Unspecified.value.toLong()
    }

    companion object {
        @JvmField
        val b = a()

        @JvmStatic
        fun m(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
    }
}
