package buffers

/** Byte buffer helpers. */
object BufferUtils {
    /** A buffer's backing array with the offset and limit of the part that the buffer covers. */
    class SafeSlice(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val limit: Int)
}
