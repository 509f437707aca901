package chat.beltevik.videocall.square

import tracking.TrackEvent

/**
 * The moments module's event reports: a click on a moment in a list, an action on the moment
 * detail screen, the detail screen's moment report (shown, commented) and a moment's exposure. The tree names neither
 * the events nor their keys: the names below are the plainest ones (snake_case of the callers'
 * argument names), a guess.
 */
object MomentTracker {

    @JvmStatic
    fun trackMomentClick(momentId: Long, from: String, ownerId: Long, referrer: String, clickType: String) {
        val event = TrackEvent("moment_click")
        event.setParam("moment_id", momentId.toString())
        event.setParam("from", from)
        event.setParam("owner_id", ownerId.toString())
        event.setParam("referrer", referrer)
        event.setParam("click_type", clickType)
        event.track()
    }

    @JvmStatic
    fun trackDetailClick(momentId: Long, ownerId: Long, referrer: String, action: String) {
        val event = TrackEvent("moment_detail_click")
        event.setParam("moment_id", momentId.toString())
        event.setParam("owner_id", ownerId.toString())
        event.setParam("referrer", referrer)
        event.setParam("event_action", action)
        event.track()
    }

    @JvmStatic
    fun reportMoment(momentId: Long, uid: Long, source: String, action: String) {
        val event = TrackEvent("moment_detail")
        event.setParam("moment_id", momentId.toString())
        event.setParam("uid", uid.toString())
        event.setParam("source", source)
        event.setParam("event_action", action)
        event.track()
    }

    @JvmStatic
    fun reportExposure(momentId: Long, ownerId: Long, position: Int) {
        val event = TrackEvent("moment_exposure")
        event.setParam("moment_id", momentId.toString())
        event.setParam("owner_id", ownerId.toString())
        event.setParam("position", position.toString())
        event.track()
    }
}
