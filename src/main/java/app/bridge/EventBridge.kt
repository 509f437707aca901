package app.bridge

import app.analytics.EventLogger
import app.text.AppUtils

/** Event-param helper under the name the splash screen imports. */
object EventBridge {
    /**
     * Puts [flag] under [key] on [event] and returns the decoded [encodedNextKey], the key the
     * caller puts its next param under.
     */
    @JvmStatic
    fun putFlag(flag: Boolean, event: EventLogger, key: String, encodedNextKey: String): String {
        event.putParam(key, flag.toString())
        return AppUtils.stripNoiseChars(encodedNextKey)
    }
}
