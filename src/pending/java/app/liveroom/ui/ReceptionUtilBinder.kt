package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The video room's right-column controller that RoomRightBtnFragment creates on its root view and
 * hands a text to. Nothing in the tree shows its views or what it does, so it binds nothing and
 * only holds [text].
 */
class ReceptionUtilBinder(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /** The text the right-button fragment sets once it is made. */
    var text: String = ""

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }
}
