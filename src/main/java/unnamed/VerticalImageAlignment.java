// Façade: Compose ui's HorizontalAlignmentLine (a baseline-like line) under the name VerticalImageAlignment.
package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

import kotlin.jvm.functions.Function2;

public class VerticalImageAlignment extends ImageAlignment {
    public VerticalImageAlignment(HorizontalAlignmentLine line) {
        super(line);
    }

    public VerticalImageAlignment(Function2 merger) {
        this(new HorizontalAlignmentLine(merger));
    }
}
