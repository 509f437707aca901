/*
 * Reports a failed ban or lift-ban mic request to room tracking, with the milliseconds since
 * startTime, a label chosen by ban, and the error message appended to a fail prefix.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.text.AppUtils

class BanMicFailCallback (
    private val ban: Boolean,
    private val startTime: Long
) : Function1<ErrorInfo,Unit> {

    override fun invoke(b: ErrorInfo) {
        val action = if (ban) AppUtils.decode("ban\$_mi%c") else AppUtils.decode("rem\$ove%_ba&n_m'ic")
        val costTime = System.currentTimeMillis() - startTime
        RoomTracker.reportRoomLoading(costTime, action, AppUtils.decode("fai\$l") + b.message)
    }
}
