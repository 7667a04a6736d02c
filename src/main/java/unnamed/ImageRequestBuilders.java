// Façade: coil's ImageRequest.Builder.crossfade(Boolean) under the name ImageRequestBuilders.build.
package unnamed;

import coil3.request.ImageRequestsKt;

public abstract class ImageRequestBuilders {
    public static ImageRequest.Builder build(ImageRequest.Builder builder, boolean crossfade) {
        // Changes the wrapped coil builder and returns the same façade, so it chains with
        // ImageRequest.Builder's own methods.
        ImageRequestsKt.crossfade(builder.builder, crossfade);
        return builder;
    }
}
