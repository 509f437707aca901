package glide

import java.io.InputStream
import java.nio.ByteBuffer

/** Reads the remaining bytes of [buffer] as a stream (an empty buffer until one is set). */
class ByteBufferSource : InputStream() {
    var buffer: ByteBuffer = ByteBuffer.allocate(0)

    override fun read(): Int = if (buffer.hasRemaining()) buffer.get().toInt() and 0xFF else -1

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (!buffer.hasRemaining()) return -1
        val count = minOf(len, buffer.remaining())
        buffer.get(b, off, count)
        return count
    }

    override fun available(): Int = buffer.remaining()
}
