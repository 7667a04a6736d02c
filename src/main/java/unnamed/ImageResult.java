// Façade: coil's SuccessResult under the name ImageResult.
package unnamed;

import coil3.request.SuccessResult;

public final class ImageResult {
    public final SuccessResult result;

    public ImageResult(SuccessResult result) {
        this.result = result;
    }
}
