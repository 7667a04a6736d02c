// Façade: coil's ErrorResult under the name ImageError.
package unnamed;

import coil3.request.ErrorResult;

public final class ImageError {
    public final ErrorResult result;

    public ImageError(ErrorResult result) {
        this.result = result;
    }

    public Throwable getThrowable() {
        return result.getThrowable();
    }
}
