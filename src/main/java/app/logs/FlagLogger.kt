package app.logs

import app.text.AppUtils
import app.util3.AppLogger

/** Log helper under the name the splash screen imports. */
object FlagLogger {
    /** Appends [flag] to [builder] and writes the whole line as a debug log under the decoded [tag]. */
    @JvmStatic
    fun log(builder: StringBuilder, flag: Boolean, tag: String) {
        AppLogger.d(AppUtils.stripNoiseChars(tag), builder.append(flag).toString())
    }
}
