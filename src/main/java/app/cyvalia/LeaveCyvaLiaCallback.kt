/*
 * Runs after the user leaves the fans club, and the data it receives is ignored. It dismisses the
 * dialog's loading indicator, sets followStatus to 1, refreshes the mode buttons, posts
 * CodedStatus(4169, 1), shows a toast and tracks a quit event with the dialog's modeType.
 */
package app.cyvalia

import app.analytics.EventLogger
import app.analytics.params.TrackEvent
import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.text.decrypt2
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class LeaveCyvaLiaCallback(val dialog: RoomProfileDialog) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        dialog.loadingDialog?.dismiss()
        dialog.roomInfo?.followStatus = 1
        dialog.updateRoomModeButtons()
        EventBus.post(CodedStatus(4169, 1))
        ToastUtils.showShortResource(R.string.fans_club_leave_fans_club)
        val event = TrackEvent("mem\$ber%_qu&it".decrypt2())
        event.put("typ\$e".decrypt2(), "onl\$y_e%xit".decrypt2())
        event.put("mod\$e_t%ype".decrypt2(), dialog.modeType.toString())
        EventLogger.track(event, false, 3)
    }
}
