/*
 * Holds an enabled switch and a suspend String-to-Boolean callback, defaulting to off and false;
 * copyFrom overwrites both from another instance.
 */
package unnamed

internal class CollectorState {
    private var enabled = false
    private var flag: suspend (String) -> Boolean = { false }

    fun copyFrom(other: CollectorState) {
        enabled = other.enabled
        flag = other.flag
    }

    var isEnabled: Boolean
        get() = enabled
        set(value) { enabled = value }

    var getFlag: suspend (String) -> Boolean
        get() = flag
        set(value) { flag = value }
}
