// Façade: coil3.decode.Decoder (+Factory) under the name SourceDecoder; coil's calls reach the written members.
package unnamed;

import coil3.ImageLoader;
import coil3.fetch.SourceFetchResult;
import kotlin.coroutines.Continuation;

public interface SourceDecoder extends coil3.decode.Decoder {
    Object decode(SuspendContinuation continuation);

    /**
     * coil calls this suspend entry point; the app's decode runs, and its direct return is passed
     * through DecodeResult.real before coil sees it.
     */
    @Override
    default Object decode(Continuation<? super coil3.decode.DecodeResult> continuation) {
        return DecodeResult.real(decode(new SuspendContinuation(continuation) {
            // A result delivered later, after suspension, also goes through DecodeResult.real, so
            // coil's continuation gets the same form either way.
            @Override
            public void resumeWith(Object result) {
                super.resumeWith(DecodeResult.real(result));
            }
        }));
    }

    interface Factory extends coil3.decode.Decoder.Factory {
        SourceDecoder create(FetchResult result, Options options, ViewModelScope scope);

        /**
         * This is coil's factory call; its three arguments are wrapped in the app's façade types
         * before the app's create runs.
         */
        @Override
        default coil3.decode.Decoder create(SourceFetchResult result, coil3.request.Options options, ImageLoader imageLoader) {
            return create(new FetchResult(result), new Options(options), new ViewModelScope(imageLoader));
        }
    }
}
