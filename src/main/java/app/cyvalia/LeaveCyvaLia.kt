/*
 * Success handler for leaving: dismisses the dialog, sets the room's follow status to 0, refreshes
 * the mode buttons, posts a coded status, shows the leave toast and sends an analytics event
 * carrying the unfollow type and the current mode type.
 */
package app.cyvalia

import app.analytics.EventLogger
import chat.streammet.videocall.R
import app.eventbus.EventBus
import app.evromex.CodedStatus
import analytics.sender.ShowOptions
import text.AppUtils
import analytics.params.EventParams
import app.util3.ToastUtils

class LeaveCyvaLia(private val fragment: RoomProfileDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val currentFragment1 = fragment
        currentFragment1.getDialogValue()?.dismiss()
        val info = currentFragment1.roomInfo
        // roomInfo may be null, and then only the follow status update is skipped while the UI
        // refresh, event, toast and analytics steps still run.
        if (info != null) {
            info.setFollowStatus(0)
        }
        currentFragment1.updateRoomModeButtons()
        EventBus.postMessage(
            CodedStatus(4169, 0)
        )
        ToastUtils.showShortResource(R.string.fans_club_leave_fans_club)
        val cleanUnfollow = AppUtils.cleanString("unf\$oll%ow")
        // The mode type is read from the provider's toString(), so it is sent as text.
        val modeType = currentFragment1.modeTypeProvider.toString()
        val map = EventLogger(AppUtils.cleanString("mem\$ber%_qu&it"))
        EventParams.putParams("typ\$e", map, cleanUnfollow, "mod\$e_t%ype", modeType)
        ShowOptions.Defaults.invokeWithDefaults(map, false, 3)
    }
}
