// Façade: Compose ui's PointerEvent (built from a list of changes) under the name PointerInputScope.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

public final class PointerInputScope {
    public final PointerEvent event;

    public PointerInputScope(List<PointerInputChange> changes) {
        this.event = new PointerEvent(changes);
    }
}
