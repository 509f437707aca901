/*
 * Reports a failed mic open or close to room tracking, picking the label from open, with the
 * milliseconds since startTime and the error message after a fail prefix.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.text.AppUtils

class CloseMicCallback(
    val open: Boolean,
    val startTime: Long) : Function1<ErrorInfo, Unit> {

    override fun invoke(b: ErrorInfo) {
        val action = if (open) AppUtils.decode("ope\$n_m%ic") else AppUtils.decode("clo\$se_%mic")
        val costTime = System.currentTimeMillis() - startTime
        RoomTracker.reportRoomLoading(costTime, action, AppUtils.decode("fai\$l:") + b.message)
    }
}
