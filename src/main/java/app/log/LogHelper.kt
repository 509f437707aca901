package app.log

import app.text.AppUtils
import app.text.ErrorLogger
import app.util3.AppLogger

/**
 * Log-line builders the DAO tasks and adapters call: a hidden-string prefix, then the value, written
 * through AppLogger (errors through ErrorLogger).
 */
object LogHelper {
    /** Stripped prefix plus the error, logged as an error under tag. */
    @JvmStatic
    fun logError(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) =
        ErrorLogger.logError(codedPrefix, builder, error, logger, tag)

    /** Same as logError. */
    @JvmStatic
    fun logFailure(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) =
        ErrorLogger.logError(codedPrefix, builder, error, logger, tag)

    /** Stripped prefix plus the value, logged as a debug line under tag. */
    @JvmStatic
    fun appendAndLog(codedPrefix: String, builder: StringBuilder, value: Any?, logger: Any?, tag: String) {
        builder.append(AppUtils.stripNoiseChars(codedPrefix)).append(value)
        AppLogger.d(tag, builder.toString())
    }

    /** Same as appendAndLog (the value is a request or result code). */
    @JvmStatic
    fun logWithCode(codedPrefix: String, builder: StringBuilder, code: Any?, logger: Any?, tag: String) =
        appendAndLog(codedPrefix, builder, code, logger, tag)

    /** Same as appendAndLog. */
    @JvmStatic
    fun appendAndDebug(codedPrefix: String, builder: StringBuilder, value: Any?, logger: Any?, tag: String) =
        appendAndLog(codedPrefix, builder, value, logger, tag)

    /** Logs the stripped message under tag and returns the stripped result text. */
    @JvmStatic
    fun logMessage(codedMessage: String, logger: Any?, tag: String, codedResult: String): String {
        AppLogger.info(tag, AppUtils.stripNoiseChars(codedMessage))
        return AppUtils.stripNoiseChars(codedResult)
    }

    /** [logMessage] with no logger, under the name the me page calls. */
    @JvmStatic
    fun of(codedMessage: String, tag: String, codedResult: String): String =
        logMessage(codedMessage, null, tag, codedResult)
}
