package logs

import app.text.AppUtils
import app.util3.AppLogger

/** A toString and log-line helper under the name its callers import; labels are hidden strings. */
object LogAppends {
    /** Appends decoded [label] and [value], then writes the line as a debug line under [tag]. */
    @JvmStatic
    fun appendBooleanAndLog(label: String, builder: StringBuilder, value: Any?, tag: String) {
        builder.append(AppUtils.stripNoiseChars(label)).append(value)
        AppLogger.d(tag, builder.toString())
    }
}
