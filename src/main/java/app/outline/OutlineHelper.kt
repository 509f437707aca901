package app.outline

import app.analytics.EventLogger
import support.EventParamHelper
import unnamed.LogText

/** Report and log helpers of the live room's streaming controller. */
object OutlineHelper {
    /** Puts the value under key and hands back the decoded next key. */
    @JvmStatic
    fun putValue(value: Int, event: EventLogger, key: String, nextKey: String): String =
        EventParamHelper.putThenKey(value.toLong(), event, key, nextKey)

    /** Logs the builder's text, the decoded label and the number. */
    @JvmStatic
    fun logInt(label: String, builder: StringBuilder, value: Int, tag: String) =
        LogText.appendAndLog(label, builder, value, tag)

    /** Logs the builder's text, the decoded label and the flag. */
    @JvmStatic
    fun logBool(label: String, builder: StringBuilder, value: Boolean, tag: String) =
        LogText.appendAndLog(label, builder, value, tag)
}
