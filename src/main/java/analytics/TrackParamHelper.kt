package analytics

import app.analytics.EventLogger
import app.text.AppUtils

/** Puts three parameters into an event, each under its decoded key. */
object TrackParamHelper {

    @JvmStatic
    fun putParams(
        encodedKey1: String, event: EventLogger, value1: String?,
        encodedKey2: String, value2: String?,
        encodedKey3: String, value3: String?
    ) {
        event.putParam(AppUtils.stripNoiseChars(encodedKey1), value1)
        event.putParam(AppUtils.stripNoiseChars(encodedKey2), value2)
        event.putParam(AppUtils.stripNoiseChars(encodedKey3), value3)
    }
}
