/*
 * Shows a confirm/cancel dialog with the leave-room text and passes a LeaveRoomConfirmHandler
 * built for the fragment. Nothing is shown when ActivityUtils reports the host activity as
 * destroyed.
 */
package app.privateroom

import android.view.View
import app.diagnostics.ActivityUtils
import util.HashUtils as DialogUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R

/**
 * Asks for confirmation before leaving the private room.
 */
class LeaveRoomClick(private val fragment:PrivateRoomTitleFragment) : Function1<View?, Unit> {
    override fun invoke(
        p1: View?
    ) {
        val act=fragment.hostActivity
        if (!ActivityUtils.isDestroyed(act)) {
            DialogUtils.showCommonDialog(fragment.hostActivity,ResourceUtils.getStringById(R.string.private_room_leave),
                ResourceUtils.getStringById(
                    R.string.comm_confirm),ResourceUtils.getStringById(R.string.comm_cancel),null,
                LeaveRoomConfirmHandler(fragment),null)
        }
    }
}
