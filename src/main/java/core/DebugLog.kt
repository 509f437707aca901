package core

/** The debug log's printer type, as the chat screen's reply count log names it (it has none set). */
object DebugLog {
    fun interface Printer {
        fun print(tag: String, message: String)
    }
}
