// Façades: Compose's Measurable, MeasureScope, Constraints, Dp and the paddingFrom element under the names ImageLayout.java uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.layout.Measurable as UiMeasurable
import androidx.compose.ui.layout.MeasureScope as UiMeasureScope
import androidx.compose.ui.unit.Constraints as UiConstraints
import androidx.compose.ui.unit.Dp as UiDp

/**
 * Wraps Compose's Measurable; measure forwards the constraints unchanged and wraps the result in a
 * Placeable.
 */
class Measurable(@JvmField val measurable: UiMeasurable) {
    @JvmName("measure")
    fun measure(constraints: UiConstraints): Placeable = Placeable(measurable.measure(constraints))
}

class MeasureScope(@JvmField val scope: UiMeasureScope) {
    /**
     * Converts a raw float dp to whole pixels with the scope's density; for example, 3f at density
     * 2 gives 6.
     */
    fun roundToPx(dp: Float): Int = with(scope) { UiDp(dp).roundToPx() }

    /**
     * Without mask bit 4 the map must be non-null, or the !! throws NullPointerException; the
     * placement callback receives the layout's placement scope wrapped in
     * Placeable.PlacementScope, and its return value is ignored.
     */
    companion object {
        /** layout$default: mask bit 4 leaves the alignment lines empty. */
        @JvmStatic
        fun layoutWithDefaults(s: MeasureScope, width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>?, placement: (Any?) -> Any?, mask: Int, marker: Any?): MeasureResult =
            s.scope.layout(width, height, if (mask and 4 != 0) emptyMap() else alignmentLines!!) { placement(Placeable.PlacementScope(this)) }
    }
}

/**
 * For example, copyWithDefaults with mask 6 keeps maxWidth and minHeight from c and takes minWidth
 * and maxHeight from the arguments, ignoring the other two arguments.
 */
object Constraints {
    /** copy$default: mask bits 1, 2, 4 and 8 keep minWidth, maxWidth, minHeight and maxHeight. */
    @JvmStatic
    @JvmName("copyWithDefaults")
    fun copyWithDefaults(c: UiConstraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, marker: Any?): UiConstraints =
        c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        )

    /**
     * Each getter reads one bound from the packed constraints; an unbounded maximum comes back as
     * Constraints.Infinity.
     */
    @JvmStatic @JvmName("getMinWidth") fun getMinWidth(c: UiConstraints): Int = c.minWidth

    @JvmStatic @JvmName("getMaxWidth") fun getMaxWidth(c: UiConstraints): Int = c.maxWidth

    @JvmStatic @JvmName("getMinHeight") fun getMinHeight(c: UiConstraints): Int = c.minHeight

    @JvmStatic @JvmName("getMaxHeight") fun getMaxHeight(c: UiConstraints): Int = c.maxHeight
}

/**
 * Takes and returns raw floats as ImageLayout passes them; equals wraps both values in Dp before
 * comparing them, and Unspecified.get gives the float behind Dp.Unspecified.
 */
object Dp {
    @JvmStatic
    fun equals(a: Float, b: Float): Boolean = UiDp(a) == UiDp(b)

    object Unspecified {
        @JvmStatic
        fun get(): Float = UiDp.Unspecified.value
    }
}

/** foundation-layout's AlignmentLineOffsetDpElement; its node measures through ImageLayout.measure. */
class ImageOffsetElement(
    private val alignment: ImageAlignment,
    private val before: Float,
    private val after: Float,
    private val inspectorInfo: Function1<*, *>,
    marker: Any?,
) : ModifierNodeElement<ImageOffsetElement.Node>() {
    /**
     * create makes one node per element; update only swaps in the new element, so each measure
     * reads the alignment and offsets current at that time.
     */
    override fun create() = Node(this)

    override fun update(node: Node) {
        node.element = this
    }

    /**
     * The lambda is stored untyped and cast on use, so the call fails if the lambda does not
     * accept InspectorInfo.
     */
    override fun InspectorInfo.inspectableProperties() {
        (inspectorInfo as (InspectorInfo) -> Any?)(this)
    }

    /**
     * Compares the alignment line and both offsets as Dp values; the inspector lambda is left out,
     * so elements that differ only in that lambda count as equal and Compose skips update for
     * them.
     */
    override fun equals(other: Any?) = other is ImageOffsetElement && alignment.line == other.alignment.line &&
        UiDp(before) == UiDp(other.before) && UiDp(after) == UiDp(other.after)

    override fun hashCode() = (alignment.line.hashCode() * 31 + before.hashCode()) * 31 + after.hashCode()

    /**
     * element is a var so that update can replace it while Compose keeps the same node.
     */
    class Node(var element: ImageOffsetElement) : Modifier.Node(), LayoutModifierNode {
        // Wraps the scope and the measurable and passes the constraints as their packed long
        // value; ImageLayout.measure builds the result from the element's current alignment and
        // before and after offsets.
        override fun UiMeasureScope.measure(measurable: UiMeasurable, constraints: UiConstraints): MeasureResult =
            ImageLayout.measure(MeasureScope(this), element.alignment, element.before, element.after, Measurable(measurable), constraints.value)
    }
}
