package calllog

import app.analytics.EventLogger
import reporting.EventReporter

/**
 * Logs the anchor's actions on the face-detection incoming-call screen (shown, hang up, answer
 * allowed, answer refused) as one event, with the action as its parameter.
 */
object CallEventTracker {
    // Nothing in the tree names this event or its key: the plainest names were chosen.
    const val EVENT = "before_connect_face_detection_action"
    const val KEY_ACTION = "action"

    @JvmStatic
    fun trackAction(action: String) {
        val event = EventLogger(EVENT)
        event.putParam(KEY_ACTION, action)
        EventReporter.report(event, false, 3)
    }
}
