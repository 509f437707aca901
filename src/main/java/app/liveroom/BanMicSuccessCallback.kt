package app.liveroom

import app.analytics4.RoomTracker
import app.live.model2.MicUpdate
import app.text.AppUtils

/**
 * Reports a successful ban or lift-ban mic request to room tracking, with the milliseconds since
 * startTime, a label chosen by ban and a success outcome; the returned update is ignored.
 */
class BanMicSuccessCallback(
    private val ban: Boolean,
    private val startTime: Long
) : Function1<MicUpdate?, Unit> {

    override  fun invoke(response: MicUpdate?) {
        val action = if (ban) AppUtils.decode("ban\$_mi%c") else AppUtils.decode("rem\$ove%_ba&n_m'ic")
        val costTime = System.currentTimeMillis() - startTime
        RoomTracker.reportRoomLoading(costTime, action, AppUtils.decode("suc\$ces%s"))
    }
}
