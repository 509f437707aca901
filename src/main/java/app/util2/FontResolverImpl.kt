package app.util2

import analytics.sender.ShowOptions
import android.os.Build
import app.analytics.EventLogger

/**
 * The attribution trackers' action events: an event name with its string parameters, sent as the
 * other reporters send theirs. The log uploader's options keep an instance; the crash reports
 * name the phone's ROM through it.
 */
class FontResolverImpl {
    companion object {
        @JvmStatic
        fun reportAction(action: String, params: Map<String, String>) {
            val event = EventLogger(action)
            for ((key, value) in params) {
                event.putParam(key, value)
            }
            ShowOptions.invokeWithDefaults(event, false, 3)
        }

        /** One parameter; a null value is sent empty. */
        @JvmStatic
        fun reportActionWithParams(action: String, key: String, value: String?) {
            reportAction(action, mapOf(key to (value ?: "")))
        }

        /** The maker of the phone's system, as Build names it. */
        @JvmStatic
        fun getRomName(): String = Build.MANUFACTURER
    }
}
