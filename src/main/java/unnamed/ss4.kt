// Façade: Compose's internal Stack (a value class over an ArrayList) under the name ss4: c = new, a = clear, j = push, i = pop.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Stack

object ss4 {
    @JvmStatic
    fun c(backing: ArrayList<Any?>?, mask: Int, marker: Any?): ArrayList<Any?> = if (mask and 1 != 0) ArrayList() else backing!!

    @JvmStatic
    fun a(stack: ArrayList<Any?>) = Stack(stack).clear()

    @JvmStatic
    fun j(stack: ArrayList<Any?>, value: Any?) = Stack(stack).push(value)

    @JvmStatic
    fun i(stack: ArrayList<Any?>) = Stack(stack).pop()
}
