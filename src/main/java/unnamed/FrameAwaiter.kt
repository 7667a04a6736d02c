/*
 * Measures its child unchanged and records each pass's constraints in timeout, while also serving
 * as a Coil size resolver whose size() returns those constraints as a Size. When no pass with
 * non-zero constraints has happened yet, size() suspends, and updateTimeout resumes every parked
 * caller at once when such a pass arrives.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Size
import coil3.size.SizeResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Layout modifier that records the latest constraints and lets [size] suspend
 * until non-zero constraints have been measured.
 */
class FrameAwaiter() : SizeResolver, LayoutModifier {

    private var timeout: Constraints = ZeroConstraints

    /**
     * Continuations parked in size(); replaced, not cleared, whenever they are resumed.
     */
    private var waiters: MutableList<Continuation<Unit>> = mutableListOf()

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Recorded before the child is measured, so callers waiting in size() are released during
        // this pass.
        updateTimeout(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override suspend fun size(): Size {
        if (!timeout.isZero) {
            return timeout.toSize()
        }
        var continuation: Continuation<Unit>? = null
        try {
            suspendCancellableCoroutine<Unit> {
                continuation = it
                waiters.add(it)
            }
        } finally {
            // Removes the caller's entry if it was cancelled while waiting; after a normal resume
            // the list was already swapped out, so this does nothing.
            continuation?.let { waiters.remove(it) }
        }
        return timeout.toSize()
    }

    fun updateTimeout(d: Constraints) {
        timeout = d
        if (!d.isZero && waiters.isNotEmpty()) {
            // Swapping in a new list before resuming keeps removals from finally blocks and new
            // waiters from changing the list being iterated.
            val w = waiters
            waiters = mutableListOf()
            w.forEach {
                it.resume(Unit)
            }
        }
    }
}
