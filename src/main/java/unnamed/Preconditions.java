// Façade: the NoSuchElementException that kotlin's minBy throws on an empty collection, under the name Preconditions.
package unnamed;

import java.util.NoSuchElementException;

public final class Preconditions {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
