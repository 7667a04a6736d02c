// Façade: okio.Buffer under the name ByteQueue (Kotlin, so EOFException passes through unchecked).
package unnamed

import okio.Buffer
import okio.ByteString

class ByteQueue {
    /**
     * Public so that writeFrom can move bytes straight out of another queue's okio Buffer.
     */
    val buffer = Buffer()

    fun write(bytes: ByteString) {
        buffer.write(bytes)
    }

    fun size(): Long = buffer.size

    fun writeUtf8(string: String): ByteQueue = apply { buffer.writeUtf8(string) }

    fun rangeEquals(offset: Long, bytes: ByteString): Boolean = buffer.rangeEquals(offset, bytes)

    fun readByte(): Byte = buffer.readByte()

    fun indexOfElement(bytes: ByteString): Long = buffer.indexOfElement(bytes)

    /**
     * Peeks at the byte at index, counted from the front of the queue, without removing it.
     */
    fun byteAt(index: Long): Byte = buffer[index]

    fun writeFrom(source: ByteQueue, byteCount: Long) {
        // Moves byteCount bytes from source into this queue; okio removes them from source and
        // throws EOFException when source holds fewer bytes.
        buffer.write(source.buffer, byteCount)
    }

    fun exhausted(): Boolean = buffer.exhausted()

    /**
     * Drains every remaining byte; an empty queue yields empty bytes, not an error.
     */
    fun readAllBytes(): ImmutableBytes = ImmutableBytes(buffer.readByteString())

    fun readBytes(byteCount: Long): ImmutableBytes = ImmutableBytes(buffer.readByteString(byteCount))
}
