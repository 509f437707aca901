package format

import app.format.ConcatHelper
import app.text.ErrorLogger

/** Log-line helpers under the class name the greeting sender and the room viewer count call. */
object LogFormatter {
    /** Decoded [label], [first], decoded [label2], [second]; returns the text ([ConcatHelper.concat]). */
    @JvmStatic
    fun concat(label: String, builder: StringBuilder, first: Any?, label2: String, second: Any?): String =
        ConcatHelper.concat(label, builder, first, label2, second)

    /** Appends the decoded label and [value] and logs the line under [tag] (through AppLogger). */
    @JvmStatic
    fun logWithInt(codedLabel: String, builder: StringBuilder, value: Int, logger: Any?, tag: String) =
        ErrorLogger.logWithPrefix(codedLabel, builder, value, tag)
}
