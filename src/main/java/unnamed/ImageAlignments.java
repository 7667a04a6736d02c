// Façade: Compose ui's FirstBaseline and LastBaseline (AlignmentLineKt) under the name ImageAlignments.
package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;

public abstract class ImageAlignments {
    /**
     * Both lines are built once at class load, so every call returns the same instance.
     */
    private static final VerticalImageAlignment FIRST_BASELINE = new VerticalImageAlignment(AlignmentLineKt.getFirstBaseline());
    private static final VerticalImageAlignment LAST_BASELINE = new VerticalImageAlignment(AlignmentLineKt.getLastBaseline());

    /**
     * getMinFunctions returns the first-baseline line and getMaxFunctions the last-baseline line.
     */
    public static VerticalImageAlignment getMinFunctions() {
        return FIRST_BASELINE;
    }

    public static VerticalImageAlignment getMaxFunctions() {
        return LAST_BASELINE;
    }
}
