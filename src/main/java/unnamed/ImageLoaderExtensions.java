// Façade: coil-network's ImageRequest.Builder.httpHeaders under the name ImageLoaderExtensions.newRequest.
package unnamed;

import coil3.network.ImageRequestsKt;

public abstract class ImageLoaderExtensions {
    public static ImageRequest.Builder newRequest(ImageRequest.Builder builder, Headers headers) {
        // The coil call's return value is dropped and the wrapped builder itself is used; the same
        // façade is returned so calls chain.
        ImageRequestsKt.httpHeaders(builder.builder, headers.headers);
        return builder;
    }
}
