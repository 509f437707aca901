package logging

import app.text.AppUtils
import app.util3.AppLogger

/** A toString and log-line helper under the name its callers import; labels are hidden strings. */
object FieldFormatter {
    /** Appends [value] and writes the line as a debug line under [tag]. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) {
        builder.append(value)
        AppLogger.d(tag, builder.toString())
    }
}
