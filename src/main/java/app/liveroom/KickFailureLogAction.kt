/*
 * Invoked with an ErrorInfo, reports a room loading event to RoomTracker whose result text ends
 * with the error's message.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.text.AppUtils

class KickFailureLogAction(
    private val startTime: Long
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        // loadingTime is the milliseconds since startTime, measured at invocation, so startTime
        // must be a currentTimeMillis stamp.
        RoomTracker.reportRoomLoading(
            roomEventType = AppUtils.stripNoiseChars("kic\$k_o%ff_&mic"),
            loadingTime = System.currentTimeMillis() - startTime,
            result = AppUtils.stripNoiseChars("fai\$l:") + it.message
        )
    }
}
