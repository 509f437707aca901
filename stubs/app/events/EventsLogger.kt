/*
 * Stand-in for the Facebook SDK's app-events logger under the name the app's SDK-kit check
 * (UiTaskRunnable) and its event step (app.dispatch2.CaptureTaskRunnable 5) call it by. The Facebook SDK and its server can't be had here: a logged event
 * is written to the log and goes nowhere else.
 */
package app.events

import android.content.Context
import android.os.Bundle
import android.util.Log

class EventsLogger() {

    /** The SDK's form for a context and application id (null: the app's own id), as the SDK kit's event step makes it. */
    constructor(context: Context?, applicationId: String?) : this()

    /** Logs [eventName] with its [parameters]; there is no events server, so only the log sees it. */
    fun logEvent(eventName: String, parameters: Bundle?) {
        Log.d("EventsLogger", "$eventName $parameters")
    }
}
