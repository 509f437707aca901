/*
 * Stand-in for the Facebook SDK's app-events logger under the name the app's SDK-kit check
 * (UiTaskRunnable) calls it by. The Facebook SDK and its server can't be had here: a logged event
 * is written to the log and goes nowhere else.
 */
package app.events

import android.os.Bundle
import android.util.Log

class EventsLogger {

    /** Logs [eventName] with its [parameters]; there is no events server, so only the log sees it. */
    fun logEvent(eventName: String, parameters: Bundle?) {
        Log.d("EventsLogger", "$eventName $parameters")
    }
}
