// Façade: coil3.fetch.Fetcher (+Factory) under the name SourceFetcher; coil's calls reach the written members.
package unnamed;

import coil3.ImageLoader;
import coil3.fetch.Fetcher;
import kotlin.coroutines.Continuation;

public interface SourceFetcher extends Fetcher {
    Object load(LoadContinuation continuation);

    /**
     * This is coil's suspend fetch; the app's load gets a wrapping continuation, and its direct
     * return is passed through FetchResult.real.
     */
    @Override
    default Object fetch(Continuation<? super coil3.fetch.FetchResult> continuation) {
        return FetchResult.real(load(new LoadContinuation(continuation) {
            // Resumptions after suspension are converted by FetchResult.real as well before they
            // reach coil's continuation.
            @Override
            public void resumeWith(Object result) {
                super.resumeWith(FetchResult.real(result));
            }
        }));
    }

    /**
     * Declared over Object; create receives the data object exactly as coil gives it, while the
     * options and image loader are wrapped.
     */
    interface Factory extends Fetcher.Factory<Object> {
        SourceFetcher create(Object data, Options options, ViewModelScope scope);

        @Override
        default Fetcher create(Object data, coil3.request.Options options, ImageLoader imageLoader) {
            return create(data, new Options(options), new ViewModelScope(imageLoader));
        }
    }
}
