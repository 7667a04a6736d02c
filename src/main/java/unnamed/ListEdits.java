// Façade: kotlin.collections.CollectionsKt.removeLast(List) under the name ListEdits.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListEdits {
    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }
}
