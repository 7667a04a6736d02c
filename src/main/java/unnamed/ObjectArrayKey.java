/*
 * Value key made of an element array plus an id and a size. Equality compares the arrays element
 * by element rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayKey {
    public final long id;
    public final int size;
    public final Object[] elements;

    public ObjectArrayKey(Object[] elements, long id, int size) {
        // The array is stored as given, so changing its elements later changes the key's hash and
        // equality.
        this.elements = elements;
        this.id = id;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectArrayKey) {
            ObjectArrayKey key = (ObjectArrayKey) other;
            return key.id == id && key.size == size && Arrays.equals(key.elements, elements);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals. A null array contributes 0, and two null
        // arrays compare equal.
        int result = elements != null ? Arrays.hashCode(elements) : 0;
        result = (31 * result + Long.hashCode(id));
        result = (31 * result + Integer.hashCode(size));
        return result;
    }
}
