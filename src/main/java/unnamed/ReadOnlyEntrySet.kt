/*
 * Exposes a ScatterMap's entries as a read-only Set: size and emptiness read straight through to
 * the map, membership compares the map's value for each key, and iteration walks the metadata
 * words group by group, yielding a MapEntry for each filled slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.ScatterMap

public class ReadOnlyEntrySet<K, V>(private val entries: ScatterMap<K, V>) : Set<Map.Entry<K, V>> {
    override val size: Int
        get() = entries.size

    override fun isEmpty(): Boolean {
        return entries.isEmpty()
    }

    override fun contains(element: Map.Entry<K, V>): Boolean {
        // Looks up the entry's key and compares values by equality; a missing key reads as null.
        return entries[element.key] == element.value
    }

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        return elements.all { entries[it.key] == it.value }
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return iterator {
            val metadata = entries.metadata
            // The final metadata word is left out of the scan.
            val lastIndex = metadata.size - 2
            // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot.
            for (group in 0..lastIndex) {
                var word = metadata[group]
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives eight slots for every group but seven for the last: with lastIndex 3,
                    // group 1 gives (-2).inv() ushr 31 = 0, so 8, and group 3 gives 0.inv() ushr
                    // 31 = 1, so 7.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((word and 0xffL) < 0x80L) {
                            // Keys and values sit at the same index in keys and values, e.g.
                            // group 2, slot 3 is index 19.
                            val index = (group shl 3) + slot
                            yield(MapEntry(entries.keys[index] as K, entries.values[index] as V))
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) {
                        return@iterator
                    }
                }
            }
        }
    }
}
