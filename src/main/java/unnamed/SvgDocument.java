// Façade: coil3.svg.Svg (+Parser, ViewBox) under the name SvgDocument.
package unnamed;

import coil3.svg.Svg;

/**
 * Wraps a coil Svg and exposes its view box, size, render options and rendering through the app's
 * own types.
 */
public final class SvgDocument {
    public final Svg svg;

    public SvgDocument(Svg svg) {
        this.svg = svg;
    }

    /**
     * Returns null when the SVG has no view box, so callers must check before reading its edges.
     */
    public ViewBox getViewBox() {
        Svg.ViewBox viewBox = svg.getViewBox();
        return viewBox == null ? null : new ViewBox(viewBox);
    }

    /**
     * viewBox must not be null, because its wrapped field is read directly.
     */
    public void setViewBox(ViewBox viewBox) {
        svg.setViewBox(viewBox.viewBox);
    }

    public float getWidth() {
        return svg.getWidth();
    }

    public float getHeight() {
        return svg.getHeight();
    }

    /**
     * Width and height are handed to coil as the given strings, with no parsing here.
     */
    public void setWidth(String width) {
        svg.width(width);
    }

    public void setHeight(String height) {
        svg.height(height);
    }

    public void applyOptions(Options options) {
        svg.options(options.options);
    }

    /**
     * Renders the SVG into an image of width by height pixels and wraps it.
     */
    public RenderedImage render(int width, int height) {
        return new RenderedImage(svg.asImage(width, height));
    }

    public static final class Parser {
        /**
         * A shared parser built on coil's default Svg parser.
         */
        public static final Parser INSTANCE = new Parser(Svg.Parser.DEFAULT);

        public final Svg.Parser parser;

        public Parser(Svg.Parser parser) {
            this.parser = parser;
        }

        public SvgDocument parse(ByteSource source) {
            return new SvgDocument(parser.parse(source.source));
        }
    }

    public static final class ViewBox {
        public final Svg.ViewBox viewBox;

        public ViewBox(Svg.ViewBox viewBox) {
            this.viewBox = viewBox;
        }

        public ViewBox(float left, float top, float right, float bottom) {
            this(new Svg.ViewBox(left, top, right, bottom));
        }
    }
}
