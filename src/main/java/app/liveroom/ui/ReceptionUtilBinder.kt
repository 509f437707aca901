package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The video room's user reception controller (RoomUserReceptionController, as its invite job logs
 * it), made by RoomRightBtnFragment on its root view. Its state is what the first commit's gift
 * invite and wish gift buttons read: GiftInviteClickListener (one invite a minute since
 * [lastUpdateTime], asked only while [expireTime] is set), SendGiftInviteSuspend (sends the room
 * id and [expireTime]) and WishGiftClickListener (opens [hintText] through
 * CallController.sendInvite). Nothing in the tree shows its views or what sets the invite times,
 * so it binds nothing and the times stay 0.
 */
class ReceptionUtilBinder(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /** The link the wish gift button opens (a field, as the Java listeners read it). */
    @JvmField
    var hintText: String = ""

    /** [hintText] under the name the right-button fragment sets it by. */
    var text: String
        get() = hintText
        set(value) {
            hintText = value
        }

    /** When the gift invite was last used, in ms. */
    @JvmField
    var lastUpdateTime: Long = 0

    /** The gift invite's expire time, which the invite request sends; 0 while there is none. */
    @JvmField
    var expireTime: Long = 0

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }
}
