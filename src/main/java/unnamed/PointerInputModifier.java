// Façade: Compose ui's SuspendPointerInputElement (the pointerInput element) under the name PointerInputModifier.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInputModifier extends ModifierChain {
    /** Mask bits 2 and 4 leave key2 and keys at their default, null. */
    public PointerInputModifier(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int mask, Object marker) {
        super(new SuspendPointerInputElement(key1, (mask & 2) != 0 ? null : key2, (mask & 4) != 0 ? null : keys, handler));
    }
}
