/*
 * Invoked with a MicUpdate, reports a successful room event to RoomTracker; the update itself is
 * never read.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.live.model2.MicUpdate
import app.text.AppUtils

class KickLogAction(
    private val startTime: Long
) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        // loadingTime is the milliseconds elapsed since startTime when the update arrives.
        RoomTracker.reportRoomLoading(
            roomEventType = AppUtils.stripNoiseChars("kic\$k_o%ff_&mic"),
            loadingTime = System.currentTimeMillis() - startTime,
            result = AppUtils.stripNoiseChars("suc\$ces%s")
        )
    }
}
