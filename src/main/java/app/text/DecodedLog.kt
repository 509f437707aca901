package app.text

import app.util3.AppLogger

/** A toString and log-line helper under the name its callers import; labels are hidden strings. */
object DecodedLog {
    /** Appends decoded [label] and [value], then writes the line as a debug line under [tag]. */
    @JvmStatic
    fun appendAndLog(label: String, builder: StringBuilder, value: Any?, tag: String) {
        builder.append(AppUtils.stripNoiseChars(label)).append(value)
        AppLogger.d(tag, builder.toString())
    }
}
