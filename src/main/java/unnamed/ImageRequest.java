// Façade: coil's ImageRequest (+Builder, Listener) under the names CoilImageComposables uses.
package unnamed;

import android.content.Context;

import coil3.decode.Decoder;
import coil3.request.CachePolicy;
import coil3.request.ErrorResult;
import coil3.request.SuccessResult;

public final class ImageRequest {
    /**
     * The coil request built by Builder.build and wrapped here.
     */
    public final coil3.request.ImageRequest request;

    public ImageRequest(coil3.request.ImageRequest request) {
        this.request = request;
    }

    public static final class Builder {
        /**
         * Every method below changes this coil builder and returns the same façade, so calls chain
         * before build.
         */
        public final coil3.request.ImageRequest.Builder builder;

        public Builder(Context context) {
            builder = new coil3.request.ImageRequest.Builder(context);
        }

        /**
         * The data is passed to coil unwrapped, so it must be a type coil's builder accepts.
         */
        public Builder data(Object data) {
            builder.data(data);
            return this;
        }

        /** The memory cache policy. */
        public Builder crossfade(CachePolicy policy) {
            builder.memoryCachePolicy(policy);
            return this;
        }

        /** The memory cache key whose image stands in while this one loads. */
        public Builder placeholder(String key) {
            builder.placeholderMemoryCacheKey(key);
            return this;
        }

        public Builder listener(Listener listener) {
            // Adapts the façade listener to coil's Listener. Each callback wraps coil's request
            // and result in new façade objects, so the listener gets a different wrapper on each
            // call. ImageRequest does not override equals, so comparing these wrappers tells
            // nothing about the underlying requests.
            builder.listener(new coil3.request.ImageRequest.Listener() {
                @Override
                public void onStart(coil3.request.ImageRequest request) {
                    listener.onStart(new ImageRequest(request));
                }

                @Override
                public void onCancel(coil3.request.ImageRequest request) {
                    listener.onCancel(new ImageRequest(request));
                }

                @Override
                public void onError(coil3.request.ImageRequest request, ErrorResult result) {
                    listener.onError(new ImageRequest(request), new ImageError(result));
                }

                @Override
                public void onSuccess(coil3.request.ImageRequest request, SuccessResult result) {
                    listener.onSuccess(new ImageRequest(request), new ImageResult(result));
                }
            });
            return this;
        }

        /**
         * The factory goes to coil as it is, so it must be a coil Decoder.Factory rather than a
         * façade.
         */
        public Builder decoderFactory(Decoder.Factory factory) {
            builder.decoderFactory(factory);
            return this;
        }

        public ImageRequest build() {
            // Wraps whatever coil's build returns for the builder's current settings; later
            // changes to the builder do not reach requests already built.
            return new ImageRequest(builder.build());
        }
    }

    /**
     * Mirrors coil's ImageRequest.Listener; every method must be implemented, because none has a
     * default.
     */
    public interface Listener {
        void onStart(ImageRequest request);

        void onCancel(ImageRequest request);

        void onError(ImageRequest request, ImageError error);

        void onSuccess(ImageRequest request, ImageResult result);
    }
}
