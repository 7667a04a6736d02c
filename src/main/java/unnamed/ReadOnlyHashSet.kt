package unnamed

/**
 * A hash set that provides only read-only access to its storage.
 */
class ReadOnlyHashSet<E>(private val storage: HashStorage) : Set<E> {

    override operator fun contains(element: E): Boolean = storage.contains(element)

    override fun containsAll(elements: Collection<E>): Boolean = elements.all { storage.contains(it) }
    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Iteration is lazy; the storage arrays are read when the first element is requested.
     */
    override operator fun iterator(): Iterator<E> = sequence<E> {
        val slots = storage.slots
        val controls = storage.controls
        val lastIndex = controls.size - 2
        for (groupIndex in 0..lastIndex) {
            var group = controls[groupIndex]
            // Skip groups in which every control byte is empty or deleted.
            if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                // The last group may hold fewer than 8 slots.
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (slotInGroup in 0 until slotCount) {
                    // A control byte below 0x80 marks a populated slot.
                    if ((group and 0xFFL) < 128L) {
                        @Suppress("UNCHECKED_CAST")
                        yield(slots[(groupIndex shl 3) + slotInGroup] as E)
                    }
                    // This brings the next control byte into the low 8 bits, and since only those
                    // bits are tested, the sign fill is harmless.
                    group = group shr 8
                }
                if (slotCount != 8) {
                    return@sequence
                }
            }
        }
    }.iterator()
}
