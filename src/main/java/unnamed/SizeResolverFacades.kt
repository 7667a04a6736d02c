// Façades: coil-compose's internal ZeroConstraints and Constraints.toSize() (coil3.compose.internal) for FrameAwaiter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import coil3.size.Size
import coil3.compose.internal.toSize as coilToSize

val ZeroConstraints: Constraints get() = coil3.compose.internal.ZeroConstraints

fun Constraints.toSize(): Size = coilToSize()
