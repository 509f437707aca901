package app.util3

import java.io.File

/** Tagged log lines kept in a file, through the [writer] when one is set. */
object FileLogger {

    /** Appends tagged lines to [file]. */
    class Writer(private val file: File) {
        fun write(tag: String, message: String) {
            file.appendText("$tag: $message\n")
        }
    }

    /** The writer lines go to; with none set, lines are dropped. */
    @JvmField
    var writer: Writer? = null
}
