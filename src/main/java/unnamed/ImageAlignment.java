// Façade: Compose ui's AlignmentLine under the name ImageAlignment (VerticalImageAlignment extends it); getMerger() is its merger.
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

import kotlin.jvm.functions.Function2;

public class ImageAlignment {
    public final AlignmentLine line;

    public ImageAlignment(AlignmentLine line) {
        this.line = line;
    }

    public Function2 getMerger() {
        return line.getMerger$androidx_compose_ui_ui();
    }
}
