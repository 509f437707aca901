package logs

import app.util3.AppLogger

/** A log-line helper under the name its callers import. */
object BooleanLogWriter {
    /** Appends [value] and writes the whole line as a debug line under [tag]. */
    @JvmStatic
    fun write(builder: StringBuilder, value: Boolean, logger: AppLogger, tag: String) {
        logger.d(tag, builder.append(value).toString())
    }
}
