/*
 * Stores a set of longs as an immutable value: a 128-slot bit window starting at base, split
 * across lowBits and highBits, plus an overflow array, searched by binary search, for values below
 * base. Each update returns a new LongSet, or this when nothing changes. add, remove and contains
 * locate a value by its offset from base to pick a word or the array. Adding a value at or beyond
 * base + 128 slides the window up and moves displaced bits into overflow. minus and union work
 * member by member through remove and add, unless both sets share base and the same overflow
 * array, in which case the words are combined directly.
 */
package unnamed

/**
 * Immutable set of longs. Values in [base, base + 128) are stored in two 64-bit words
 * ([lowBits] for the first 64, [highBits] for the next 64); values below [base] are
 * kept in the [overflow] array.
 */
internal class LongSet(
    val highBits: Long,
    val lowBits: Long,
    val base: Long,
    overflow: LongArray?,
) : Iterable<Long> {

    /**
     * Derived sets share this array by reference, and the fast paths in minus and union compare it
     * with ===, so only the same instance counts as a match.
     */
    val overflow: LongArray? = overflow

    companion object {
        /**
         * minus and union compare against EMPTY by identity as a shortcut; an equal but distinct
         * empty set takes the general path.
         */
        val EMPTY = LongSet(0, 0, 0, null)
    }

    /**
     * Values are yielded overflow first, then lowBits from bit 0 upward, then highBits. For
     * example, base 64 with lowBits 0b101 and overflow [3] yields 3, 64, 66.
     */
    override fun iterator(): kotlin.collections.Iterator<Long> = sequence {
        overflow?.let { ov -> for (i in ov) yield(i) }
        if (lowBits != 0L) {
            for (i in 0 until 64) if (lowBits and (1L shl i) != 0L) yield(base + i)
        }
        if (highBits != 0L) {
            for (i in 0 until 64) if (highBits and (1L shl i) != 0L) yield(base + i + 64L)
        }
    }.iterator()

    operator fun minus(bp: LongSet): LongSet {
        if (bp === EMPTY) return this
        if (this === EMPTY) return EMPTY
        // With the same base and the same overflow array, clearing bp's window bits is one and-not
        // per word, and overflow is passed on unchanged.
        if (bp.base == base && bp.overflow === overflow) {
            return LongSet(highBits and bp.highBits.inv(), lowBits and bp.lowBits.inv(), base, overflow)
        } else {
            // Otherwise each member of bp is removed one at a time: first its overflow values,
            // then both words decoded from bp's own base.
            var b = this
            bp.overflow?.forEach { ov ->
                b = b.remove(ov)
            }
            if (bp.lowBits != 0L) {
                for (i in 0 until 64) {
                    if (bp.lowBits and (1L shl i) != 0L) b = b.remove(bp.base + i)
                }
            }
            if (bp.highBits != 0L) {
                for (i in 0 until 64) {
                    if (bp.highBits and (1L shl i) != 0L) b = b.remove(bp.base + i + 64L)
                }
            }
            return b
        }
    }

    fun remove(l: Long): LongSet {
        val target = l - base
        // target picks the storage: 0 to 63 is lowBits, 64 to 127 is highBits, a negative value is
        // looked up in overflow, and anything larger is not stored.
        if (target in 0 until Long.SIZE_BITS) {
            val bit = 1L shl target.toInt()
            if ((lowBits and bit) != 0L) return LongSet(highBits, lowBits and bit.inv(), base, overflow)
        } else if (target in Long.SIZE_BITS until (Long.SIZE_BITS + Long.SIZE_BITS)) {
            val bit = 1L shl (target - Long.SIZE_BITS).toInt()
            if ((highBits and bit) != 0L) return LongSet(highBits and bit.inv(), lowBits, base, overflow)
        } else if (target < 0) {
            overflow?.let { o ->
                val i = LongArrays.binarySearch(o, l)
                if (i >= 0) {
                    return LongSet(highBits, lowBits, base, LongArrays.removeAt(o, i))
                }
            }
        } else { // l is past bits for this offset
            return this
        }
        return this
    }

    fun contains(l: Long): Boolean {
        val target = l - base
        return if (target in 0..<Long.SIZE_BITS) {
            (lowBits and (1L shl target.toInt())) != 0L
        } else if (target in Long.SIZE_BITS..<(Long.SIZE_BITS * 2)) {
            (highBits and (1L shl (target - Long.SIZE_BITS).toInt())) != 0L
        } else if (target > 0) {
            false
        } else {
            overflow?.let { LongArrays.binarySearch(it, l) >= 0 } ?: false
        }
    }

    /**
     * Reads overflow[0] first, then the lowest set bit of each word. l is the result when overflow
     * is null and both words are zero.
     */
    fun first(l: Long): Long {
        overflow?.let { return it[0] }
        if (lowBits != 0L) {
            // countTrailingZeroBits gives the index of the lowest set bit; for example, lowBits
            // 0b1000 with base 10 gives 13.
            return base + lowBits.countTrailingZeroBits()
        }
        if (highBits != 0L) {
            return base + Long.SIZE_BITS + highBits.countTrailingZeroBits()
        }
        return l

    }

    fun union(bp: LongSet): LongSet {
        if (bp === EMPTY) return this
        if (this === EMPTY) return bp
        if (bp.base == base && bp.overflow === overflow) {
            return LongSet(highBits or bp.highBits, lowBits or bp.lowBits, base, overflow)
        } else {
            // The result starts from bp when this set has no overflow array, and from this set
            // otherwise. The other set's members are then added one by one.
            if (overflow == null) {
                var b = bp
                overflow?.forEach { ov ->
                    b = b.add(ov)
                }
                if (lowBits != 0L) {
                    for (i in 0 until 64) {
                        if (lowBits and (1L shl i) != 0L) b = b.add(base + i)
                    }
                }
                if (highBits != 0L) {
                    for (i in 0 until 64) {
                        if (highBits and (1L shl i) != 0L) b = b.add(base + i + 64L)
                    }
                }
                return b
            } else {
                var b = this
                bp.overflow?.forEach { ov ->
                    b = b.add(ov)
                }
                if (bp.lowBits != 0L) {
                    for (i in 0 until 64) {
                        if (bp.lowBits and (1L shl i) != 0L) b = b.add(bp.base + i)
                    }
                }
                if (bp.highBits != 0L) {
                    for (i in 0 until 64) {
                        if (bp.highBits and (1L shl i) != 0L) b = b.add(bp.base + i + 64L)
                    }
                }
                return b
            }
        }
    }

    fun add(l: Long): LongSet {
        // As in remove, target chooses lowBits, highBits or overflow. A value that is already
        // present leaves the set as this.
        val target = l - base;
        if (target in 0..<Long.SIZE_BITS) {
            val bit = 1L shl target.toInt()
            if ((lowBits and bit) == 0L) return LongSet(highBits, lowBits or bit, base, overflow)
        } else if (target in Long.SIZE_BITS..<(Long.SIZE_BITS * 2)) {
            val bit = 1L shl (target - Long.SIZE_BITS).toInt()
            if ((highBits and bit) == 0L) return LongSet(highBits or bit, lowBits, base, overflow)
        } else if (target < 0) {
            // A missing value is inserted into overflow at the position binarySearch reports as
            // -(i + 1). A null overflow becomes a one-element array.
            overflow?.let { o ->
                val i = LongArrays.binarySearch(o, l)
                if (i < 0) {
                    return LongSet(highBits, lowBits, base, LongArrays.insertAt(o, -(i + 1), l))
                }
            } ?: return LongSet(highBits, lowBits, base, longArrayOf(l))
        } else { // l >= base + 128
            if (!contains(l)) {
                var high = highBits
                var low = lowBits
                var offset = base
                var builder: LongArrayBuilder? = null
                // recompute a new base that encompasses the value
                var newBase = ((l + 1) / Long.SIZE_BITS) * Long.SIZE_BITS
                if (newBase < 0) newBase = Long.MAX_VALUE - 127
                while (true) {
                    // If the window start has reached newBase, the bits still held stay in the
                    // window and that offset becomes the base.
                    if (offset >= newBase) {
                        newBase = offset
                        break
                    }
                    // bits shifted out of the window move into the overflow array
                    if (low != 0L) {
                        // The builder starts from the current overflow and is created only once,
                        // on the first non-empty word that moves.
                        val b = builder ?: LongArrayBuilder(overflow)
                        builder = b
                        for (i in 0 until Long.SIZE_BITS) if (low and (1L shl i) != 0L) b.add(offset + i)
                    }
                    low = 0L
                    // After low is flushed, high moves down into low with offset raised by 64, so
                    // the next pass flushes it too. An empty high word ends the loop and keeps the
                    // computed newBase.
                    if (high == 0L) break
                    offset += Long.SIZE_BITS
                    low = high
                    high = 0L
                }
                // Calling add(l) on the rebuilt set places l relative to its new base.
                return LongSet(high, low, newBase, builder?.build() ?: overflow).add(l)
            }
        }
        return this
    }

    /**
     * Prints the default identity string followed by the members in iteration order.
     */
    override fun toString() = "${super.toString()} [${this.joinToString()}]"
}
