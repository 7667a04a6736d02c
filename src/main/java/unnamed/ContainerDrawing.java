package unnamed;

/**
 * Border helpers. A side is drawn only when its color matches neither colors.d() nor colors.e().
 */
public abstract class ContainerDrawing {

    /**
     * Static bridge that forwards its arguments unchanged to drawBorderSides.
     */
    public static final void access$drawBorderSides(w61 drawScope,
                                                    long startBorderColor,
                                                    long endBorderColor,
                                                    dy4 borderRadiusStart,
                                                    dy4 borderRadiusEnd,
                                                    l00 borderWidth) {
        drawBorderSides(drawScope, startBorderColor, endBorderColor, borderRadiusStart, borderRadiusEnd, borderWidth);
    }

    /**
     * Wraps every border setting in a single m22 element chained onto the given modifier.
     */
    public static final uu2 borderModifier(uu2 modifier,
                                           long startBorderColor,
                                           long endBorderColor,
                                           dy4 borderRadiusStart,
                                           dy4 borderRadiusEnd,
                                           float startBorderWidth,
                                           float endBorderWidth,
                                           float borderHeight,
                                           float borderWidth) {
        return modifier.c(new m22(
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

    /**
     * Like borderModifier, but the element also takes a vector loader, padding and a background
     * alpha.
     */
    public static final uu2 borderModifierWithLoader(uu2 modifier,
                                                     ao1 vectorLoader,
                                                     long startBorderColor,
                                                     long endBorderColor,
                                                     dy4 borderRadiusStart,
                                                     dy4 borderRadiusEnd,
                                                     float startBorderWidth,
                                                     lo1 verticalPadding,
                                                     float horizontalPadding,
                                                     float backgroundAlpha) {
        return modifier.c(new a31(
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

    public static final void drawBorderSides(w61 drawScope,
                                             long startBorderColor,
                                             long endBorderColor,
                                             dy4 borderRadiusStart,
                                             dy4 borderRadiusEnd,
                                             l00 borderWidth) {
        h50.a colors = h50.b;
        // The end side is drawn before the start side, so where the two overlap the start stroke
        // lands on top.
        if (!h50.m(endBorderColor, colors.d()) && !h50.m(endBorderColor, colors.e())) {
            // The end side takes its width from borderWidth.b() and its radius from
            // borderRadiusEnd. The start side uses a() and borderRadiusStart.
            w61.a1(drawScope, borderWidth.b(), endBorderColor, 0.0f, borderRadiusEnd, null, 0, 52, null);
        }
        if (!h50.m(startBorderColor, colors.d()) && !h50.m(startBorderColor, colors.e())) {
            w61.a1(drawScope, borderWidth.a(), startBorderColor, 0.0f, borderRadiusStart, null, 0, 52, null);
        }
    }
}
