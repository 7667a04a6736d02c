/*
 * Lays out one child offset from one of its own alignment lines, measuring along height for
 * vertical alignments and width otherwise. measureImage measures the child, reads the line,
 * converts padding and offset to pixel gaps clamped to the space available, and sizes the layout
 * to hold child plus gaps. It then places the child through placeImage. offset wraps these values
 * in an ImageOffsetElement, and padding chains a horizontal and a vertical element built from two
 * fixed alignments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageLayout {
    /**
     * measureImage passes generalOffset, layoutWidth, start and layoutHeight as
     * startGeneralOffset, height, endGeneralOffset and width. Along the measured axis the child
     * sits at generalOffset when offset (the padding value) is specified; otherwise it sits at
     * layout size minus the trailing gap minus its own size. The other coordinate is 0.
     */
    public static Unit placeImage(ImageAlignment alignment, float offset, int startGeneralOffset, int height, int endGeneralOffset, Placeable placeable, int width, Placeable.PlacementScope scope) {
        Placeable.PlacementScope.placeRelativeWithDefaults(scope, placeable, isSized(alignment) ? 0 : !Dp.equals(offset, Dp.Unspecified.get()) ? startGeneralOffset : (height - endGeneralOffset) - placeable.getWidth(), !isSized(alignment) ? 0 : Dp.equals(offset, Dp.Unspecified.get()) ? (width - endGeneralOffset) - placeable.getHeight() : startGeneralOffset, 0.0F, 4, null);
        return Unit.INSTANCE;
    }

    public static final MeasureResult measure(MeasureScope scope, ImageAlignment alignment, float padding, float offset, Measurable measurable, long constraints) {
        return measureImage(scope, alignment, padding, offset, measurable, constraints);
    }

    public static final MeasureResult measureImage(MeasureScope scope, final ImageAlignment alignment, final float padding, final float offset, Measurable measurable, long constraints) {
        int sizedMax;
        int end;
        final Placeable placeable = measurable.measure(isSized(alignment) ? Constraints.copyWithDefaults(constraints, 0, 0, 0, 0, 11, null) : Constraints.copyWithDefaults(constraints, 0, 0, 0, 0, 14, null));
        // A missing line comes back as Integer.MIN_VALUE and is treated as position 0.
        int alignmentLine = placeable.get(alignment);
        int alignmentLinePosition = alignmentLine == Integer.MIN_VALUE ? 0 : alignmentLine;
        final int imageSize = isSized(alignment) ? placeable.getHeight() : placeable.getWidth();
        if (!isSized(alignment)) {
            sizedMax = Constraints.getMaxWidth(constraints);
        } else {
            sizedMax = Constraints.getMaxHeight(constraints);
        }
        int alignmentMax = sizedMax;
        if (!Float.isNaN(padding)) {
            end = scope.roundToPx(padding);
        } else {
            end = 0;
        }
        // Leading gap: padding minus the line position, clamped to the free space. Example:
        // padding 24 px, line at 16, max 100, child 40 gives clamp(8, 0, 60) = 8.
        int generalOffset = RangesKt.coerceIn(end - alignmentLinePosition, 0, alignmentMax - imageSize);
        // Trailing gap: offset minus child size plus line position, clamped to what remains.
        // Continuing the example with offset 60 px: 60 - 40 + 16 = 36, within [0, 52], so 36.
        int start = RangesKt.coerceIn((Float.isNaN(offset) ? 0 : scope.roundToPx(offset)) - imageSize + alignmentLinePosition, 0, (alignmentMax - imageSize) - generalOffset);
        // Only the measured axis grows, to child plus both gaps but not below the minimum
        // constraint. In the example the width is max(40 + 8 + 36, minWidth) = 84.
        final int layoutWidth = isSized(alignment) ? placeable.getWidth() : Math.max(placeable.getWidth() + generalOffset + start, Constraints.getMinWidth(constraints));
        final int layoutHeight = isSized(alignment) ? Math.max(placeable.getHeight() + generalOffset + start, Constraints.getMinHeight(constraints)) : placeable.getHeight();
        return MeasureScope.layoutWithDefaults(scope, layoutWidth, layoutHeight, null, given0 -> placeImage(alignment, padding, generalOffset, layoutWidth, start, placeable, layoutHeight, (Placeable.PlacementScope) given0), 4, null);
    }

    /**
     * Vertical alignments measure along the height; all others measure along the width.
     */
    public static final boolean isSized(ImageAlignment alignment) {
        return alignment instanceof VerticalImageAlignment;
    }

    public static final ModifierChain offset(ModifierChain modifier, ImageAlignment alignment, float padding, float offset) {
        // Inspector lambda used only when debug inspector info is enabled.
        final class OffsetInspector extends LambdaBase implements UnaryFunction {
            public OffsetInspector() {
                super(1);
            }

            public final void inspect(InspectorInfo info) {
                throw null;
            }

            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNull(o);
                inspect(null);
                return Unit.INSTANCE;
            }
        }
        // A debug inspector is attached only when inspector debugging is enabled; otherwise
        // InspectorSupport.noInspector() is passed.
        return modifier.then(new ImageOffsetElement(alignment, padding, offset, InspectorSupport.isDebugEnabled() ? new OffsetInspector() : InspectorSupport.noInspector(), null));
    }

    /**
     * Bit 2 of i replaces padding and bit 4 replaces offset with Dp.Unspecified.
     */
    public static ModifierChain offsetWithDefaults(ModifierChain modifier, ImageAlignment alignment, float padding, float offset, int i, Object obj) {
        float padding2;
        float offset2;
        if ((i & 2) != 0) {
            padding2 = Dp.Unspecified.get();
        } else {
            padding2 = padding;
        }
        if ((i & 4) != 0) {
            offset2 = Dp.Unspecified.get();
        } else {
            offset2 = offset;
        }
        return offset(modifier, alignment, padding2, offset2);
    }

    /**
     * A NaN value skips its axis. horizontal becomes the padding of a min-alignment element and
     * vertical the offset of a max-alignment element. The 0.0f arguments are replaced by
     * Dp.Unspecified through masks 4 and 2.
     */
    public static final ModifierChain padding(ModifierChain modifier, float horisontal, float vertical) {
        ModifierChain h1 = ModifierChain.Companion;
        if (!Float.isNaN(horisontal)) {
            h1 = offsetWithDefaults(ModifierChain.Companion, ImageAlignments.getMinFunctions(), horisontal, 0.0f, 4, null);
        }
        ModifierChain h2 = h1;
        ModifierChain v1 = ModifierChain.Companion;
        if (!Float.isNaN(vertical)) {
            v1 = offsetWithDefaults(ModifierChain.Companion, ImageAlignments.getMaxFunctions(), 0.0f, vertical, 2, null);
        }
        return modifier.then(h2).then(v1);
    }
}
