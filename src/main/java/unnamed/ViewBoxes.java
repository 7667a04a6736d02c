// Façade: coil3.svg.SvgKt width/height of a ViewBox under the name ViewBoxes.
package unnamed;

import coil3.svg.SvgKt;

public final class ViewBoxes {
    public static float width(SvgDocument.ViewBox viewBox) {
        return SvgKt.getWidth(viewBox.viewBox);
    }

    public static float height(SvgDocument.ViewBox viewBox) {
        return SvgKt.getHeight(viewBox.viewBox);
    }
}
