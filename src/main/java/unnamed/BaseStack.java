package unnamed;

import java.util.ArrayList;

/**
 * Holds a current value plus a history of earlier values. Clearing returns to the initial value.
 */
public abstract class BaseStack implements gh {
    public static final int STABLE = 8;
    public Object current;
    public final Object initialValue;
    public final ArrayList history;

    public BaseStack(Object initialValue) {
        this.initialValue = initialValue;
        this.history = ss4.c(null, 1, null);
        this.current = initialValue;
    }

    @Override
    public Object a() {
        return current;
    }

    @Override
    public final void clear() {
        ss4.a(history);
        // History is emptied and current is reset before onCleared runs, so subclasses see the
        // reset state.
        setCurrent(initialValue);
        onCleared();
    }

    public abstract void onCleared();

    @Override
    public void d(Object value) {
        // The old current value is stored before it is replaced, so h() can bring it back.
        ss4.j(history, a());
        setCurrent(value);
    }

    @Override
    public void h() {
        Object prev = ss4.i(history);
        setCurrent(prev);
    }

    public final Object getInitialValue() {
        return initialValue;
    }

    public void setCurrent(Object obj) {
        current = obj;
    }
}
