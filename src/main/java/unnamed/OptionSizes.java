// Façade: coil3.request.ImageRequestsKt.getMaxBitmapSize(Options) under the name OptionSizes.
package unnamed;

import coil3.request.ImageRequestsKt;

public final class OptionSizes {
    public static ImageSize maxSize(Options options) {
        return new ImageSize(ImageRequestsKt.getMaxBitmapSize(options.options));
    }
}
