package app.analytics.params

import app.text.AppUtils
import app.util3.AppLogger

/** A toString and log-line helper under the name its callers import; labels are hidden strings. */
object FlagAppender {
    /** Appends [value] and writes the line to [logger] as a debug line under [tag]. */
    @JvmStatic
    fun logFlag(builder: StringBuilder, value: Any?, logger: AppLogger, tag: String) {
        builder.append(value)
        logger.d(tag, builder.toString())
    }
}
