package helpers

import analytics.params.EventParams
import app.analytics.EventLogger

/** Event parameter helpers under the name the moment publish screen calls them by. */
object MediaItem {

    /** Puts [value] under the decoded [encodedKey] and gives the decoded [encodedNextKey]. */
    @JvmStatic
    fun putParam(encodedKey: String, event: EventLogger, value: String?, encodedNextKey: String): String =
        EventParams.putAndNextKey(encodedKey, event, value, encodedNextKey)
}
