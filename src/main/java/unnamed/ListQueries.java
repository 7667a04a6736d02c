// Façade: kotlin.collections.CollectionsKt.last(List) under the name ListQueries.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListQueries {
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
