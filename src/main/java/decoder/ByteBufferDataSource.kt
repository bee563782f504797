/*
 * Serves media reads from an in-memory buffer, using the buffer's limit as the size.
 */
package decoder

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Media data read from a ByteBuffer. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        // -1 signals end of data, for example at position 100 of a 100-byte buffer.
        if (position >= buffer.limit()) return -1
        // Reads are clipped to what remains, so size 50 at position 80 of 100 returns 20.
        val count = minOf(size, buffer.limit() - position.toInt())
        buffer.position(position.toInt())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
