package readers

import java.io.Reader

/** Reads what is left of a reader into one string (Kotlin's readText, under the name the file helpers call). */
object ReaderUtils {
    @JvmStatic
    fun readAll(reader: Reader): String = reader.readText()
}
