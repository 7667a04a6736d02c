// Façade: Compose runtime-saveable's SaveableStateHolder under the obfuscated name b54 (equal when the holder is the same).
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class b54 {
    public final SaveableStateHolder holder;

    public b54(SaveableStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b54 && holder == ((b54) other).holder;
    }

    @Override
    public int hashCode() {
        return holder.hashCode();
    }
}
