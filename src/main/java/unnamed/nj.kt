// Façade: java.util.concurrent.atomic.AtomicReference under the names nj (set c, get b, getAndSet a) and kj.a (atomic).
package unnamed

import java.util.concurrent.atomic.AtomicReference

class nj(initial: Any?) : AtomicReference<Any?>(initial) {
    fun c(value: Any?) = set(value)

    fun b(): Any? = get()

    fun a(value: Any?): Any? = getAndSet(value)
}

object kj {
    fun a(initial: Any?) = nj(initial)
}
