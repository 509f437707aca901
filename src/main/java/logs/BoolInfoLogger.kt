package logs

import app.util3.AppLogger

/** Appends the last flag and writes the line at info level under [tag], as the audit login step ends its config line. */
object BoolInfoLogger {
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Boolean, tag: String) {
        AppLogger.info(tag, builder.append(value).toString())
    }
}
