package logging

import app.text.AppUtils
import app.util3.AppLogger

/** A toString and log-line helper under the name its callers import; labels are hidden strings. */
object LogLines {
    /** Appends decoded [label] and [value], then writes the line to [logger] as a debug line under [tag]. */
    @JvmStatic
    fun appendIntAndLog(label: String, builder: StringBuilder, value: Any?, logger: AppLogger, tag: String) {
        builder.append(AppUtils.stripNoiseChars(label)).append(value)
        logger.d(tag, builder.toString())
    }
}
