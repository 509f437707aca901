/*
 * Error listener for a take-mic request sent with a gift. It sorts the error code into one of two
 * timing reports for room tracking, and for one code it also posts an event bus message.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.eventbus.EventBus
import app.text.AppUtils
import app.util5.LambdaWrapper

class GiftTakeMicFailCallback(
    private val startTime: Long,
    private val viewModel: QuataTixController
) : Function1<ErrorInfo, Unit> {

    override fun invoke(b: ErrorInfo) {
        val code = b.code
        // Codes 4004 and 4009 get a success outcome under a second label. Any other code, null
        // included, is a failure; it also reports the seated-user count, message and code, with
        // nulls sent as empty strings.
        if (code != "4004" && code != "4009") {
            val action = AppUtils.decode("tak\$e_m%ic")
            val costTime = System.currentTimeMillis() - startTime
            val message = b.message
            RoomTracker.reportRoomLoading(costTime, action, AppUtils.decode("fai\$l:") + message)
            RoomTracker.reportSeatOperation(viewModel.countSeatedUsers(), message.orEmpty(), code.orEmpty())
        } else {
            val action = AppUtils.decode("app\$ly_%mic")
            val costTime = System.currentTimeMillis() - startTime
            RoomTracker.reportRoomLoading(costTime, action, AppUtils.decode("suc\$ces%s"))
        }
        // Checked apart from the branch above, so 4075 is first reported as a failure and then
        // also posts message 77829 with no payload.
        if (code == "4075") {
            EventBus.postMessage(LambdaWrapper(77829, null))
        }
    }
}
