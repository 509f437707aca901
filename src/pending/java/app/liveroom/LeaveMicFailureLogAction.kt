package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.text.AppUtils

class LeaveMicFailureLogAction(
    private val startTime: Long
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        // Uses the same reason as the leave-mic success log, so both outcomes share one tracking
        // key.
        RoomTracker.reportRoomLoading(
            reason = AppUtils.stripNoiseChars("lea\$ve_%mic"),
            cost = System.currentTimeMillis() - startTime,
            result = AppUtils.stripNoiseChars("fai\$l:") + it.message
        )
    }
}
