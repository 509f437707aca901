package logs

import app.text.AppUtils
import app.util3.AppLogger

/** A log-line helper under the name its callers import. */
object LogSupport {
    /**
     * Writes [message] (decoded) as an info line under [tag] and hands the tag back, for the next
     * line the caller writes under it. [rawTag] is the tag as the caller wrote it, before decoding.
     */
    @JvmStatic
    fun tagFor(message: String, tag: String, rawTag: String): String {
        AppLogger.info(tag, AppUtils.stripNoiseChars(message))
        return tag
    }

    /** [tagFor], under the name the half pay dialog calls. */
    @JvmStatic
    fun logAndGetTag(message: String, tag: String, rawTag: String): String = tagFor(message, tag, rawTag)
}
