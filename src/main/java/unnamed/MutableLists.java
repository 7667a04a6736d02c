/*
 * Two-step buildList: create returns a mutable list builder, and build, called once filling ends,
 * makes that same list read-only.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's list builder (buildList): createListBuilder() and build(list). */
public final class MutableLists {
    public static <E> List<E> create() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }
}
