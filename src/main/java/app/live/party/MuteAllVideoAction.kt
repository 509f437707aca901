/*
 * Mutes all remote video for the owner's room and posts an event carrying the room's liveId,
 * unless a call is ongoing.
 */
package app.live.party

import app.call.report.CallStateManager
import app.eventbus.EventBus
import app.ui2.TaggedValue as AppEvent
import app.live.rtc.RtcManager
import app.text.stripNoiseChars
import app.util3.AppLogger

class MuteAllVideoAction(
    private val owner: PartyVideoEventSubscriber
) : (String?, Boolean) -> Unit {
    override fun invoke(liveId: String?, muteAll: Boolean) {
        // Events for other rooms are ignored; a null liveId matches only when the owner has no
        // liveId either.
        if (liveId == owner.roomParams?.liveId) {
            val isInCall = CallStateManager.instance.isInCall()
            if (!isInCall) {
                RtcManager.muteAllRemoteVideoStreams(true)
                val msg = AppEvent(94211, liveId)
                EventBus.postMessage(msg)
                AppLogger.info(
                    PartyVideoEventSubscriber.TAG,
                    "mut\$e a%ll &vid'eo".stripNoiseChars()
                )
            }
        }
    }
}
