package app.avif

import com.github.penfeizhou.animation.io.FilterReader
import com.github.penfeizhou.animation.io.Reader
import java.io.IOException
import java.nio.ByteBuffer

/** A reader over an image's bytes that hands them all out as one direct buffer, as the AVIF check reads them. */
class AvifReader(reader: Reader) : FilterReader(reader) {

    /** The bytes from the start of the image to its end. */
    @Throws(IOException::class)
    fun readBuffer(): ByteBuffer {
        reset()
        val bytes = toInputStream().use { it.readBytes() }
        val buffer = ByteBuffer.allocateDirect(bytes.size)
        buffer.put(bytes)
        buffer.rewind()
        return buffer
    }
}
