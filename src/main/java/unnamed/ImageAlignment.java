// Façade: Compose ui's AlignmentLine under the name ImageAlignment (l5 and VerticalImageAlignment extend it).
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public class ImageAlignment {
    public final AlignmentLine line;

    public ImageAlignment(AlignmentLine line) {
        this.line = line;
    }
}
