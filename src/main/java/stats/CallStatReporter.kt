package stats

import analytics.AnalyticsEvent
import report.EventReporter

/**
 * The call screen's stat reports. reportCameraState records the camera state (open or close) that
 * VideoCallComponent.connectVideo stores on the call model once the call connects; it is reported
 * the way the component's other call events are (EventReporter, mask 3).
 */
object CallStatReporter {

    /**
     * The event name and key are not shown in the tree: "call_camera_state" and "state", the
     * plainest reading of the method's name and argument (a guess).
     */
    @JvmStatic
    fun reportCameraState(state: String) {
        val event = AnalyticsEvent("call_camera_state")
        event.putParam("state", state)
        EventReporter.report(event, false, 3)
    }
}
