package app.live.pk

import app.analytics4.AnalyticsEvent
import app.analytics4.RoomReporter
import app.text.AppUtils

/**
 * [RoomReporter.reportPushRoom] under the parameter names the PK screens pass it by (Java takes
 * no named arguments): the push flag, the stage event, the status, the code, the tag and the
 * message, in that order.
 */
object PkRoomReporter {

    /** The PK result report: the code is the result, the tag the other anchor, the message the hint. */
    @JvmStatic
    fun report(withTarget: Boolean, action: AnalyticsEvent?, success: Int, result: String?, broadcastId: String?, reason: String?) =
        RoomReporter.reportPushRoom(withTarget, action, success, result, broadcastId, reason)

    /** The PK matching report: the code is the server's reason, the tag the matched anchor. */
    @JvmStatic
    fun reportPushRoom(
        anchorRole: Boolean,
        type: AnalyticsEvent?,
        isSuccess: Int,
        serviceReason: String?,
        anchorId: String?,
        msg: String? = AppUtils.stripNoiseChars("")
    ) = RoomReporter.reportPushRoom(anchorRole, type, isSuccess, serviceReason, anchorId, msg)
}
