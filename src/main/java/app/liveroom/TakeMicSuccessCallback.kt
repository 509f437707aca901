/*
 * Success listener for a take-mic request. It reports elapsed milliseconds with a success outcome,
 * then posts the update, which may be null, as messages 77835 and then 77825, the same pair
 * takeMicWithGift posts when no popup is needed.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.eventbus.EventBus
import app.live.model2.MicUpdate
import app.text.AppUtils
import app.util5.LambdaWrapper

class TakeMicSuccessCallback(
    private val startTime: Long
) : Function1<MicUpdate?, Unit> {

    override fun invoke(b: MicUpdate?) {
        val action = AppUtils.decode("tak\$e_m%ic")
        val costTime = System.currentTimeMillis() - startTime
        RoomTracker.reportRoomLoading(costTime, action, AppUtils.decode("suc\$ces%s"))
        EventBus.postMessage(LambdaWrapper(77835, b))
        EventBus.postMessage(LambdaWrapper(77825, b))
    }
}
