/*
 * Holds one shared default pointer-input scope built on empty handlers, and appends a
 * pointer-input modifier keyed on a single object to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputDefaults {
   public static final PointerInputScope defaultScope = new PointerInputScope(EmptyHandlers.empty());

   public static final PointerInputScope getDefaultScope() {
      return defaultScope;
   }

   public static final ModifierChain pointerInput(ModifierChain chain, Object key, PointerInputEventHandler block) {
      return chain.then(new PointerInputModifier(key, null, null, block, 6, null));
   }
}
