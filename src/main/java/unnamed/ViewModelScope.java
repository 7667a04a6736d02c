// Façade: coil3.ImageLoader under the name ViewModelScope (coil hands it to decoder and fetcher factories).
package unnamed;

import coil3.ImageLoader;

public final class ViewModelScope {
    public final ImageLoader imageLoader;

    public ViewModelScope(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
