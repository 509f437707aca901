package params

import app.analytics.EventLogger
import app.text.AppUtils

/** Puts several params into an analytics event at once. */
object ParamsHelper {
    /** Puts [firstKey] (already plain) and [secondKey] (stripped of noise first) with their values. */
    @JvmStatic
    fun putPair(logger: EventLogger, firstKey: String, firstValue: String?, secondKey: String, secondValue: String?) {
        logger.put(firstKey, firstValue)
        logger.put(AppUtils.stripNoiseChars(secondKey), secondValue)
    }
}
