package app.report

import app.analytics.EventLogger
import app.text.AppUtils

/** Event params that the game reports put two at a time. */
object ParamWriter {

    /**
     * Puts [key] (already decoded) = [value], then the decoded [encodedNextKey] = [nextValue].
     */
    @JvmStatic
    fun putPair(logger: EventLogger, key: String, value: String?, encodedNextKey: String, nextValue: String?) {
        logger.putParam(key, value)
        logger.putParam(AppUtils.stripNoiseChars(encodedNextKey), nextValue)
    }
}
