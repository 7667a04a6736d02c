// Façade: Compose ui's HorizontalAlignmentLine (a baseline-like line) under the name VerticalImageAlignment.
package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

public class VerticalImageAlignment extends l5 {
    public VerticalImageAlignment(HorizontalAlignmentLine line) {
        super(line);
    }
}
