// Façade: navigation3's SaveableStateHolderNavEntryDecorator under the obfuscated name n54.
package unnamed;

import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;

public final class n54 {
    public final SaveableStateHolderNavEntryDecorator<Object> decorator;

    public n54(b54 holder) {
        this.decorator = new SaveableStateHolderNavEntryDecorator<>(holder.holder);
    }
}
