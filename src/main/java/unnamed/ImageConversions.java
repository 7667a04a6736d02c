// Façade: coil3.Image_androidKt toBitmap/asImage; the $default masks pick the defaults (width, height, shareable).
package unnamed;

import android.graphics.Bitmap;
import coil3.Image;
import coil3.Image_androidKt;

public final class ImageConversions {
    public static Bitmap toBitmapDefault(RenderedImage image, int width, int height, int mask, Object marker) {
        Image real = image.image;
        // Mask bit 1 falls back to the image's own width and bit 2 to its height; for example,
        // mask 3 with width 0 and height 0 converts the image at its full size.
        return Image_androidKt.toBitmap(real, (mask & 1) != 0 ? real.getWidth() : width, (mask & 2) != 0 ? real.getHeight() : height);
    }

    public static RenderedImage asImageDefault(Bitmap bitmap, boolean shareable, int mask, Object marker) {
        // Mask bit 1 calls the one-argument asImage, so coil's own shareable default applies.
        return new RenderedImage((mask & 1) != 0 ? Image_androidKt.asImage(bitmap) : Image_androidKt.asImage(bitmap, shareable));
    }
}
