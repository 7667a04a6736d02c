/*
 * Immutable holder of drawing parameters: a brush, two long offsets, an alpha, a color filter and
 * a shape. The fields are public and final and are also exposed through getters. The second
 * constructor takes an extra DefaultConstructorMarker and only forwards to the first, matching
 * Kotlin's synthetic-constructor convention.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaintParams {
    public final float alpha;
    public final ModifierChain brush;
    public final ColorFilterValue colorFilter;
    public final long endOffset;
    public final long startOffset;
    public final ShapeValue shape;

    public PaintParams(ModifierChain brush, long startOffset, long endOffset, float alpha, ColorFilterValue colorFilter, ShapeValue shape) {
        this.brush = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.shape = shape;
    }

    public final ModifierChain getBrush() {
        return this.brush;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final ColorFilterValue getColorFilter() {
        return this.colorFilter;
    }

    public final ShapeValue getShape() {
        return this.shape;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    public final long getEndOffset() {
        return this.endOffset;
    }

    /**
     * The marker argument is ignored; all six values pass straight through unchanged.
     */
    public PaintParams(ModifierChain brush, long startOffset, long endOffset, float alpha, ColorFilterValue colorFilter, ShapeValue shape, DefaultConstructorMarker marker) {
        this(brush, startOffset, endOffset, alpha, colorFilter, shape);
    }
}
