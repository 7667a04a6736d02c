// Façade: Compose ui's HorizontalAlignmentLine(merger) under the obfuscated name eu1.
package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

public final class eu1 extends VerticalImageAlignment {
    public eu1(po1 merger) {
        super(new HorizontalAlignmentLine(merger));
    }
}
