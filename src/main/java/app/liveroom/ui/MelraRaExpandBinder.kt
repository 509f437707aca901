package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The video room's right-column controller that RoomRightBtnFragment creates on its root view and
 * keeps no reference to. Nothing in the tree shows its views or what it does, so it binds nothing
 * and keeps no room state.
 */
class MelraRaExpandBinder(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }
}
