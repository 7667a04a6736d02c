// Façade: coil3.svg.DecodeUtilsKt.isSvg(DecodeUtils, BufferedSource) under the name SvgDetection (SampleSizing stands for DecodeUtils).
package unnamed;

import coil3.decode.DecodeUtils;
import coil3.svg.DecodeUtilsKt;

public final class SvgDetection {
    public static boolean isSvg(SampleSizing utils, ByteSource source) {
        return DecodeUtilsKt.isSvg(DecodeUtils.INSTANCE, source.source);
    }
}
