package diagnostics

import app.text.AppUtils
import app.util3.AppLogger

/** A log-line helper under the name its callers import; the label is a hidden string. */
object LabeledIntLogger {
    /** Appends decoded [label] and [value] and writes the line as a debug line under [tag]. */
    @JvmStatic
    fun log(label: String, builder: StringBuilder, value: Int, logger: AppLogger, tag: String) {
        logger.d(tag, builder.append(AppUtils.stripNoiseChars(label)).append(value).toString())
    }
}
