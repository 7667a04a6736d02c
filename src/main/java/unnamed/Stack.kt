// Façade: Compose's internal Stack (a value class over an ArrayList), whose Java names are mangled, under the name Stack.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Stack as RuntimeStack

object Stack {
    /** constructor-impl$default: mask bit 1 gives a new backing list. */
    @JvmStatic
    fun createWithDefaults(backing: ArrayList<Any?>?, mask: Int, marker: Any?): ArrayList<Any?> = if (mask and 1 != 0) ArrayList() else backing!!

    @JvmStatic
    fun clear(stack: ArrayList<Any?>) = RuntimeStack(stack).clear()

    @JvmStatic
    fun push(stack: ArrayList<Any?>, value: Any?) = RuntimeStack(stack).push(value)

    @JvmStatic
    fun pop(stack: ArrayList<Any?>) = RuntimeStack(stack).pop()
}
