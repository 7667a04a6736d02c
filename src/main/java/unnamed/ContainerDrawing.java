/*
 * Builds modifier elements for wavy circular progress drawing, and draws the track and progress
 * paths of a cached circular progress shape. borderModifier packs its arguments into an
 * IndeterminateCircularWavyProgressElement, and borderModifierWithLoader packs its arguments,
 * including a Function0 and a Function1, into a DeterminateCircularWavyProgressElement. Each
 * element is chained after the given modifier. drawBorderSides takes two colors, two Strokes and a
 * CircularProgressDrawingCache, and draws one path of the cache for each color. Parameter names
 * such as borderWidth do not match their types, so read them by type.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Border helpers. A side is drawn only when its color is neither transparent nor unspecified.
 */
public abstract class ContainerDrawing {

    /**
     * Forwards to drawBorderSides with the same arguments in the same order.
     */
    public static final void access$drawBorderSides(DrawScope drawScope,
                                                    long startBorderColor,
                                                    long endBorderColor,
                                                    Stroke borderRadiusStart,
                                                    Stroke borderRadiusEnd,
                                                    CircularProgressDrawingCache borderWidth) {
        drawBorderSides(drawScope, startBorderColor, endBorderColor, borderRadiusStart, borderRadiusEnd, borderWidth);
    }

    /**
     * Wraps every border setting in a single IndeterminateCircularWavyProgressElement chained onto
     * the given modifier.
     */
    public static final ModifierChain borderModifier(ModifierChain modifier,
                                           long startBorderColor,
                                           long endBorderColor,
                                           Stroke borderRadiusStart,
                                           Stroke borderRadiusEnd,
                                           float startBorderWidth,
                                           float endBorderWidth,
                                           float borderHeight,
                                           float borderWidth) {
        // Arguments are passed by position, and the last four parameters are all floats. Swapping
        // two of them still compiles but changes which setting the element receives.
        return modifier.then(new IndeterminateCircularWavyProgressElement(
            startBorderColor,
            endBorderColor,
            borderRadiusStart,
            borderRadiusEnd,
            startBorderWidth,
            endBorderWidth,
            borderHeight,
            borderWidth,
            null
        ));
    }

    public static final ModifierChain borderModifierWithLoader(ModifierChain modifier,
                                                     Function0 vectorLoader,
                                                     long startBorderColor,
                                                     long endBorderColor,
                                                     Stroke borderRadiusStart,
                                                     Stroke borderRadiusEnd,
                                                     float startBorderWidth,
                                                     Function1 verticalPadding,
                                                     float horizontalPadding,
                                                     float backgroundAlpha) {
        // The same positional rule applies here. vectorLoader comes first, then the two colors,
        // the two Strokes, a float, the Function1 and two more floats.
        return modifier.then(new DeterminateCircularWavyProgressElement(
            vectorLoader,
            startBorderColor,
            endBorderColor,
            borderRadiusStart,
            borderRadiusEnd,
            startBorderWidth,
            verticalPadding,
            horizontalPadding,
            backgroundAlpha,
            null
        ));
    }

    /**
     * The end color is drawn on the track path first and the start color on the progress path
     * second. Later draws paint over earlier ones, so the progress path appears on top where the
     * two overlap.
     */
    public static final void drawBorderSides(DrawScope drawScope,
                                             long startBorderColor,
                                             long endBorderColor,
                                             Stroke borderRadiusStart,
                                             Stroke borderRadiusEnd,
                                             CircularProgressDrawingCache borderWidth) {
        ColorValue.Companion colors = ColorValue.Companion;
        if (!ColorValue.areEqual(endBorderColor, colors.getTransparent()) && !ColorValue.areEqual(endBorderColor, colors.getUnspecified())) {
            // The end side draws borderWidth's track path with borderRadiusEnd's stroke. The start
            // side draws its progress path with borderRadiusStart's stroke.
            DrawScope.drawPathWithDefaults(drawScope, borderWidth.getTrackPathToDraw(), endBorderColor, 0.0f, borderRadiusEnd, null, 0, 52, null);
        }
        // Each side is checked on its own. For example, a transparent end color with an opaque
        // start color draws only the progress path.
        if (!ColorValue.areEqual(startBorderColor, colors.getTransparent()) && !ColorValue.areEqual(startBorderColor, colors.getUnspecified())) {
            DrawScope.drawPathWithDefaults(drawScope, borderWidth.getProgressPathToDraw(), startBorderColor, 0.0f, borderRadiusStart, null, 0, 52, null);
        }
    }
}
