package unnamed;

import kotlin.enums.EnumEntries;

/** Holds an enum's kotlin EnumEntries. */
public final class EnumEntryList<E extends Enum<E>> {
    public final EnumEntries<E> entries;

    EnumEntryList(EnumEntries<E> entries) {
        this.entries = entries;
    }
}
