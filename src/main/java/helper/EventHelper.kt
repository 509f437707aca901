package helper

import app.analytics.EventLogger
import app.text.AppUtils

/** Param helpers for notification analytics events. */
object EventHelper {
    /**
     * Puts [key] (already plain) with [value] stripped of its noise characters into [logger], and
     * returns [nextKey] stripped, for the caller's next param.
     */
    @JvmStatic
    fun event(value: String, logger: EventLogger, key: String, nextKey: String): String {
        logger.put(key, AppUtils.stripNoiseChars(value))
        return AppUtils.stripNoiseChars(nextKey)
    }
}
