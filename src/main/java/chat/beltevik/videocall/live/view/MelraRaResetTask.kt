/*
 * Implemented as a no-argument function object so it can run as a callback: each call posts a
 * coded status event on the event bus, then sends one analytics event with the countdown view's
 * room type, live id and mode type.
 */
package chat.beltevik.videocall.live.view

import analytics.params.EventParams
import analytics.sender.EventSender
import app.eventbus.EventBus
import app.text.StringCodec
import app.evromex.CodedStatus as BusEvent
import analytics.params.ParamHelper as EventParamHelper

class MelraRaResetTask(val countdownView: MelraRaCountdownView) : () -> Unit {
    override fun invoke() {
        EventBus.post(BusEvent(4099, null))
        val type = StringCodec.decode("res\$et")
        // Only roomType is turned into a string here; liveId and modeType are passed as read.
        val roomType = countdownView.roomType.toString()
        val liveId = countdownView.liveId
        val modeType = countdownView.modeType
        val params = EventParams(StringCodec.decode("pic\$kme%_ba&r"))
        EventParamHelper.putPairs("typ\$e", params, type, "roo\$m_t%ype", roomType)
        EventParamHelper.putPairs("liv\$e_i%d", params, liveId, "mod\$e_t%ype", modeType)
        EventSender.send(params, false, 3)
    }
}
