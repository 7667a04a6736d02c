// Façade: Compose's Color under the name ColorValue: boxed (value() is the packed long), and its Companion's colours as packed
// longs; the default bar colour is transparent (edge-to-edge).
package unnamed

import androidx.compose.ui.graphics.Color

class ColorValue(val color: Color) {
    fun value(): Long = color.value.toLong()

    companion object {
        fun defaultColor(): Long = transparent

        val transparent: Long get() = Color.Transparent.value.toLong()

        val unspecified: Long get() = Color.Unspecified.value.toLong()

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        /** fromHex$default, mask 2: the second argument keeps its default. */
        @JvmStatic
        fun fromHexWithDefaults(companion: Companion, hex: String?, color: Long, mask: Int, marker: Any?): ColorValue? = Color.fromHex(hex)?.let { ColorValue(it) }
    }
}
