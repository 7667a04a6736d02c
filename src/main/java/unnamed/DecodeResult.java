// Façade: coil3.decode.DecodeResult under the name DecodeResult.
package unnamed;

public final class DecodeResult {
    public final coil3.decode.DecodeResult result;

    public DecodeResult(RenderedImage image, boolean isSampled) {
        this.result = new coil3.decode.DecodeResult(image.image, isSampled);
    }

    /** Hands coil its own DecodeResult; any other value (a failure, COROUTINE_SUSPENDED) as it is. */
    static Object real(Object value) {
        return value instanceof DecodeResult ? ((DecodeResult) value).result : value;
    }
}
