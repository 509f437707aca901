package params

import analytics.params.EventParams
import app.analytics.EventLogger
import app.text.ErrorLogger

/** Log and event-param helpers under the class name the notification guide and match clicks call. */
object FormatHelper {
    /** Appends the decoded label and [flag] and logs the line under [tag] (through AppLogger). */
    @JvmStatic
    fun logFlag(codedLabel: String, builder: StringBuilder, flag: Boolean, logger: Any?, tag: String) =
        ErrorLogger.logWithPrefix(codedLabel, builder, flag, tag)

    /** Puts two params into [event]; the keys are still noise-coded ([EventParams.putPairs]). */
    @JvmStatic
    fun formatKeyValueEscaped(firstKey: String, event: EventLogger, firstValue: String?, secondKey: String, secondValue: String?) =
        EventParams.putPairs(firstKey, event, firstValue, secondKey, secondValue)
}
