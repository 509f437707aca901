package app.logs

import app.text.AppUtils
import app.util3.AppLogger

/** Log helper under the name the chat's video compression imports. */
object PrefixLogger {
    /** Writes the decoded [label] followed by [value] as a debug log under [tag]. */
    @JvmStatic
    fun log(label: String, value: String, tag: String) {
        AppLogger.d(tag, AppUtils.stripNoiseChars(label) + value)
    }
}
