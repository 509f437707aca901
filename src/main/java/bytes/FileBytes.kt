package bytes

import java.io.File

/** A file's whole content (Kotlin's File.readBytes), under the name the offline resource check reads packages by. */
object FileBytes {
    @JvmStatic
    fun read(file: File): ByteArray = file.readBytes()
}
