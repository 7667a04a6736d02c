// Façade: kotlin's emptyList (CollectionsKt) under the name EmptyHandlers.empty.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyHandlers {
    public static <T> List<T> empty() {
        return CollectionsKt.emptyList();
    }
}
