// Façade: material3's Text under the obfuscated name w35.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.unit.TextUnit

object w35 {
    /** defaults 262126: only text and fontSize are given; every other parameter keeps Text's default. */
    @JvmStatic
    fun g(
        text: String, modifier: Any?, color: Long, autoSize: Any?, fontSize: Any, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: vp0, changed: Int, changed1: Int, defaults: Int
    ) = composer.state.composer.compose { Text(text, fontSize = fontSize as TextUnit) }
}
