// Façade: Compose's Applier under the name gh (a = getCurrent, d = down, h = up).
package unnamed;

import androidx.compose.runtime.Applier;

public interface gh extends Applier<Object> {
    Object a();

    void d(Object node);

    void h();

    @Override
    default Object getCurrent() {
        return a();
    }

    @Override
    default void down(Object node) {
        d(node);
    }

    @Override
    default void up() {
        h();
    }
}
