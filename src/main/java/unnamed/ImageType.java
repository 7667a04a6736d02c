// App's own: how CoilImage decodes an image (SVG requests get the SVG decoder).
package unnamed;

public enum ImageType {
    NORMAL,
    SVG
}
