/*
 * Reports a failed lock or unlock mic request to room tracking, with a label chosen by lock, the
 * milliseconds since startTime and the error message after a fail prefix.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.text.AppUtils

class LockMicFailCallback(
    private val lock: Boolean,
    private val startTime: Long
) : Function1 <ErrorInfo, Unit> {

    override fun invoke(err: ErrorInfo) {

        val action = if (lock) AppUtils.decode("loc\$k_m%ic") else AppUtils.decode("rem\$ove%_lo&ck_'mic")
        val cost = System.currentTimeMillis() - startTime
        RoomTracker.reportRoomLoading(cost, action, AppUtils.decode("fai\$l:") + err.message)
    }
}
