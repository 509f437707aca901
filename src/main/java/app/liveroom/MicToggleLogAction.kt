/*
 * On a MicUpdate, reports an open or close mic event as successful, then posts a tagged message on
 * the EventBus.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.eventbus.EventBus
import app.live.model2.MicUpdate
import app.text.AppUtils
import app.ui2.TaggedValue as MessageWrapper

class MicToggleLogAction(
    private val open: Boolean,
    private val startTime: Long
) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        // open picks the event-type string; loadingTime is measured from startTime at invocation.
        RoomTracker.reportRoomLoading(
            roomEventType = if (open) AppUtils.stripNoiseChars("ope\$n_m%ic") else AppUtils.stripNoiseChars("clo\$se_%mic"),
            loadingTime = System.currentTimeMillis() - startTime,
            result = AppUtils.stripNoiseChars("suc\$ces%s")
        )
        // The posted value is the inverse of open: opening posts false, closing posts true.
        EventBus.postMessage(MessageWrapper(77828, !open))
    }
}
