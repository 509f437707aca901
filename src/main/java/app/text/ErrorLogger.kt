package app.text

import app.util3.AppLogger

/**
 * Builds a log line in a StringBuilder and writes it through AppLogger. Coded prefixes and
 * suffixes are stripped of noise first. The logger argument some callers pass is the AppLogger
 * they log to; the line goes to AppLogger.
 */
object ErrorLogger {

    private fun strip(coded: String): String = AppUtils.stripNoiseChars(coded)

    /** Appends value to builder and logs the builder's text under tag. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) {
        builder.append(value)
        AppLogger.d(tag, builder.toString())
    }

    @JvmStatic
    fun appendStringAndLog(builder: StringBuilder, value: Any?, tag: String) = appendAndLog(builder, value, tag)

    @JvmStatic
    fun appendValueAndLog(builder: StringBuilder, value: Any?, tag: String) = appendAndLog(builder, value, tag)

    @JvmStatic
    fun logAppended(builder: StringBuilder, value: Any?, tag: String) = appendAndLog(builder, value, tag)

    @JvmStatic
    fun logWithUid(builder: StringBuilder, uid: Any?, tag: String) = appendAndLog(builder, uid, tag)

    @JvmStatic
    fun logMessage(builder: StringBuilder, value: Any?, tag: String) = appendAndLog(builder, value, tag)

    @JvmStatic
    fun log(builder: StringBuilder, value: Any?, tag: String) = appendAndLog(builder, value, tag)

    /** Logs an error line: builder plus value, as an error. */
    @JvmStatic
    fun logRoomError(builder: StringBuilder, value: Any?, tag: String) {
        builder.append(value)
        AppLogger.e(tag, builder.toString())
    }

    /** Appends the stripped prefix and value to builder and logs it under tag. */
    @JvmStatic
    fun logWithPrefix(codedPrefix: String, builder: StringBuilder, value: Any?, tag: String) {
        builder.append(strip(codedPrefix))
        appendAndLog(builder, value, tag)
    }

    @JvmStatic
    fun log(codedPrefix: String, builder: StringBuilder, value: Any?, tag: String) =
        logWithPrefix(codedPrefix, builder, value, tag)

    /** Appends the stripped prefix and the error (or value) and logs it as an error under tag. */
    @JvmStatic
    fun logError(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) {
        builder.append(strip(codedPrefix)).append(error)
        if (error is Throwable) {
            AppLogger.e(tag, builder.toString(), error)
        } else {
            AppLogger.e(tag, builder.toString())
        }
    }

    @JvmStatic
    fun logThrowable(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) =
        logError(codedPrefix, builder, error, logger, tag)

    @JvmStatic
    fun logWithPrefix(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) =
        logError(codedPrefix, builder, error, logger, tag)

    @JvmStatic
    fun log(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) =
        logError(codedPrefix, builder, error, logger, tag)

    /** Logs value's text with no tag of its own. */
    @JvmStatic
    fun log(value: Any?) {
        AppLogger.e(ErrorLogger::class.java.simpleName, value.toString())
    }

    /** Appends value and then the stripped suffix (the next field's label) to builder. */
    @JvmStatic
    fun appendField(builder: StringBuilder, value: Any?, codedSuffix: String) {
        builder.append(value).append(strip(codedSuffix))
    }
}
