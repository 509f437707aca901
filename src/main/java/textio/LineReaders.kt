package textio

import java.io.Reader

/** Kotlin's Reader.forEachLine (reads every line, then closes the reader), in static form. */
object LineReaders {
    @JvmStatic
    fun forEachLine(reader: Reader, action: (String) -> Unit) = reader.forEachLine(action)
}
