package app.buffer

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/** Writes a byte buffer to a file (Glide's ByteBufferUtil.toFile), for the byte-buffer encoder. */
object BufferWriter {
    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(buffer: ByteBuffer, file: File) {
        ByteBufferUtil.toFile(buffer, file)
    }
}
