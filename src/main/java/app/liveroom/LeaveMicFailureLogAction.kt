/*
 * Invoked with an ErrorInfo, reports a failed room loading event to RoomTracker, appending the
 * error's message to the result text.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.text.AppUtils

class LeaveMicFailureLogAction(
    private val startTime: Long
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        // Elapsed time is taken at invocation, so startTime must be a currentTimeMillis stamp.
        RoomTracker.reportRoomLoading(
            roomEventType = AppUtils.stripNoiseChars("lea\$ve_%mic"),
            loadingTime = System.currentTimeMillis() - startTime,
            result = AppUtils.stripNoiseChars("fai\$l:") + it.message
        )
    }
}
