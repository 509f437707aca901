package app.handlers

import app.analytics.EventLogger
import app.text.AppUtils

/** Event-param helper under the name the splash screen imports. */
object EventParamWriter {
    /** Puts two params on [event]: [key] as given and the decoded [encodedSecondKey]. */
    @JvmStatic
    fun putPair(event: EventLogger, key: String, value: String?, encodedSecondKey: String, secondValue: String?) {
        event.putParam(key, value)
        event.putParam(AppUtils.stripNoiseChars(encodedSecondKey), secondValue)
    }

    /** [putPair] under the name the video wall's player listener calls. */
    @JvmStatic
    fun putAndGet(event: EventLogger, key: String, value: String?, encodedSecondKey: String, secondValue: String?) =
        putPair(event, key, value, encodedSecondKey, secondValue)
}
