// Façade: ImageType under the obfuscated name o40.
package unnamed;

public abstract class o40 {
    public static final ImageType SVG = ImageType.SVG;
}
