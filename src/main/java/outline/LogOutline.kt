package outline

import app.text.ErrorLogger

/** [ErrorLogger.logWithPrefix] under the class name the say-hi visibility check calls it by. */
object LogOutline {
    /** Appends the decoded label and [flag] and logs the line under [tag] (through AppLogger). */
    @JvmStatic
    fun logFlag(codedLabel: String, builder: StringBuilder, flag: Boolean, logger: Any?, tag: String) =
        ErrorLogger.logWithPrefix(codedLabel, builder, flag, tag)

    /**
     * Appends [value] and writes the whole line as a debug line under [tag] (BooleanAppender.appendAndLog
     * through AppLogger), as the room game fragment logs its first-video-frame event.
     */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) =
        Builders.BooleanAppender.appendAndLog(builder, value, app.util3.AppLogger, tag)
}
