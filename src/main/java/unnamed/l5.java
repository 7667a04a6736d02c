// Façade: Compose ui's AlignmentLine under the obfuscated name l5 (a = its merger).
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

import kotlin.jvm.functions.Function2;

public class l5 extends ImageAlignment {
    public l5(AlignmentLine line) {
        super(line);
    }

    public po1 a() {
        Function2 merger = line.getMerger$androidx_compose_ui_ui();
        return merger::invoke;
    }
}
