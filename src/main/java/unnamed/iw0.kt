// Façade: kotlin CoroutineContext under the name iw0; of() gives a real context that name.
package unnamed

import kotlin.coroutines.CoroutineContext

interface iw0 : CoroutineContext {
    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): iw0 = object : iw0, CoroutineContext by context {}
    }
}
