/*
 * On a MicUpdate, reports a successful room event to RoomTracker, then posts a tagged message
 * carrying the enabled flag on the EventBus.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.eventbus.EventBus
import app.live.model2.MicUpdate
import app.text.AppUtils
import app.ui2.TaggedValue as MessageWrapper

class LeaveMicLogAction(
    private val startTime: Long,
    private val enabled: Boolean
) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomTracker.reportRoomLoading(
            roomEventType = AppUtils.stripNoiseChars("lea\$ve_%mic"),
            loadingTime = System.currentTimeMillis() - startTime,
            result = AppUtils.stripNoiseChars("suc\$ces%s")
        )
        // The tracker report runs first; enabled is passed through unchanged as the message's
        // value.
        EventBus.postMessage(MessageWrapper(77826, enabled))
    }
}
