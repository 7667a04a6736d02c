// Façade: coil3.size.Size under the name ImageSize.
package unnamed;

import coil3.size.Size;

public final class ImageSize {
    public final Size size;

    public ImageSize(Size size) {
        this.size = size;
    }

    public Dimension getWidth() {
        // Each call wraps anew through Dimension.of, so a pixel width comes back as
        // Dimension.Pixels and repeated calls give distinct objects.
        return Dimension.of(size.getWidth());
    }

    public Dimension getHeight() {
        return Dimension.of(size.getHeight());
    }
}
