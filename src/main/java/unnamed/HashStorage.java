// Façade: androidx.collection ScatterSet under the name HashStorage (slots = elements, controls = metadata).
package unnamed;

import androidx.collection.ScatterSet;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class HashStorage {
    private final ScatterSet set;

    public HashStorage(ScatterSet<?> set) {
        this.set = set;
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }

    public int getSize() {
        return set.getSize();
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    // Returns the set's backing elements array itself; its length follows capacity rather than
    // getSize, so empty slots have to be told apart through getControls.
    public Object[] getSlots() {
        return set.elements;
    }

    // The set's own metadata array, which records which slots in getSlots hold elements.
    public long[] getControls() {
        return set.metadata;
    }
}
