package helpers

import app.text.ErrorLogger

/** [ErrorLogger.logError] under the class name the content tasks call it by. */
object LogOutline {
    /** Appends the decoded prefix and the error and logs it as an error under [tag]. */
    @JvmStatic
    fun logError(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) =
        ErrorLogger.logError(codedPrefix, builder, error, logger, tag)
}
