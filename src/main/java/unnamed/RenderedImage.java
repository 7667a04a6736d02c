// Façade: coil3.Image under the name RenderedImage.
package unnamed;

import coil3.Image;

public final class RenderedImage {
    public final Image image;

    public RenderedImage(Image image) {
        this.image = image;
    }
}
