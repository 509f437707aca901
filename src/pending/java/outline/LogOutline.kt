package outline

import app.text.ErrorLogger

/** [ErrorLogger.logWithPrefix] under the class name the say-hi visibility check calls it by. */
object LogOutline {
    /** Appends the decoded label and [flag] and logs the line under [tag] (through AppLogger). */
    @JvmStatic
    fun logFlag(codedLabel: String, builder: StringBuilder, flag: Boolean, logger: Any?, tag: String) =
        ErrorLogger.logWithPrefix(codedLabel, builder, flag, tag)
}
