package app.report

import eventreport.EventReporter

/**
 * The private-room event ([EventReporter]) under the parameter names the live call controller
 * reports its invite dialog by: the action, the end reason (the event's label), the extra JSON,
 * the room call id (the target), the session, that is the other side's uid (the scene), and the
 * call type, that is this side's role name (the source). The chat screen sends the same event with
 * the other side's uid as the scene and the role as the source. Arguments left out keep
 * EventReporter's defaults.
 */
object PrivateRoomReporter {

    @JvmStatic
    fun report(
        action: String,
        reason: String? = null,
        extra: String? = null,
        roomId: String? = null,
        sessionId: String? = null,
        callType: String? = null
    ) {
        // Each bit marks an argument left at EventReporter's default; the detail (32) always is.
        var defaultsMask = 32
        if (reason == null) defaultsMask = defaultsMask or 2
        if (extra == null) defaultsMask = defaultsMask or 4
        if (roomId == null) defaultsMask = defaultsMask or 8
        if (sessionId == null) defaultsMask = defaultsMask or 16
        if (callType == null) defaultsMask = defaultsMask or 64
        EventReporter.reportEvent(action, reason, extra, roomId, sessionId, null, callType, defaultsMask)
    }
}
