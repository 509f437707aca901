/*
 * On a MicUpdate, reports a successful mic lock or unlock event to RoomTracker, timed from
 * startTime.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.live.model2.MicUpdate
import app.text.AppUtils

class MicLockLogAction(
    private val lock: Boolean,
    private val startTime: Long
) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        // lock picks between the two event-type strings; the result is always the success string,
        // whichever is chosen.
        RoomTracker.reportRoomLoading(
            roomEventType = if (lock) AppUtils.stripNoiseChars("loc\$k_m%ic") else AppUtils.stripNoiseChars("rem\$ove%_lo&ck_'mic"),
            loadingTime = System.currentTimeMillis() - startTime,
            result = AppUtils.stripNoiseChars("suc\$ces%s")
        )
    }
}
