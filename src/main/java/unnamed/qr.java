// Façade: okio.BufferedSource under the name qr (the same thing as ByteSource).
package unnamed;

import okio.BufferedSource;

public final class qr extends ByteSource {
    public qr(BufferedSource source) {
        super(source);
    }
}
