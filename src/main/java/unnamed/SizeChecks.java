// Façade: coil3.size.SizeKt.isOriginal under the name SizeChecks.
package unnamed;

import coil3.size.SizeKt;

public final class SizeChecks {
    public static boolean isOriginal(ImageSize size) {
        return SizeKt.isOriginal(size.size);
    }
}
