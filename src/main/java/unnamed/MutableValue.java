package unnamed;

import androidx.compose.runtime.State;

/**
 * Adds setValue alongside the getValue declared by State.
 */
public interface MutableValue extends State<Object> {
    @Override
    Object getValue();

    void setValue(Object obj);
}
