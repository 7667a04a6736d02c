/*
 * Applier base that keeps a current node and a history stack. down pushes the current node and
 * moves to the given one, and up pops the last pushed node back. clear empties the history, resets
 * to the initial value and then calls the subclass hook onCleared.
 */
package unnamed;

import androidx.compose.runtime.Applier;

import java.util.ArrayList;

public abstract class BaseStack implements Applier<Object> {
    public static final int STABLE = 8;
    public Object current;
    public final Object initialValue;
    public final ArrayList history;

    public BaseStack(Object initialValue) {
        this.initialValue = initialValue;
        this.history = Stack.createWithDefaults(null, 1, null);
        // The field is assigned directly rather than through setCurrent, so a subclass override of
        // setCurrent is not called during construction.
        this.current = initialValue;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public final void clear() {
        Stack.clear(history);
        // The history is emptied before current is reset, and onCleared runs last, so the hook
        // sees an empty history and the initial value.
        setCurrent(initialValue);
        onCleared();
    }

    public abstract void onCleared();

    @Override
    public void down(Object value) {
        // The old current value is stored before it is replaced, so up() can bring it back.
        Stack.push(history, getCurrent());
        setCurrent(value);
    }

    @Override
    public void up() {
        Object prev = Stack.pop(history);
        setCurrent(prev);
    }

    public final Object getInitialValue() {
        return initialValue;
    }

    /**
     * down, up and clear all change the node through this method, so a subclass override sees
     * every change made after construction.
     */
    public void setCurrent(Object obj) {
        current = obj;
    }
}
