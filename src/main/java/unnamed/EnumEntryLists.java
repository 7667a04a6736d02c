/*
 * Wraps the kotlin enumEntries list built from the given values array in an EnumEntryList.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

/** kotlin's enumEntries(values). */
public final class EnumEntryLists {
    public static <E extends Enum<E>> EnumEntryList<E> of(E[] values) {
        return new EnumEntryList<>(EnumEntriesKt.enumEntries(values));
    }
}
