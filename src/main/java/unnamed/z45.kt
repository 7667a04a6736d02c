// Façade: ui-unit's Int.sp under the obfuscated name z45 (the TextUnit boxed, as w35.g takes it).
package unnamed

import androidx.compose.ui.unit.sp

object z45 {
    @JvmStatic
    fun e(value: Int): Any = value.sp
}
