package app.game2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The party room's tips controller that RoomPartyFragment creates on its root view outside
 * interview mode and keeps no reference to. Nothing in the tree shows its views or what it does,
 * so it binds nothing and keeps no room state.
 */
class PartyTipsView(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }
}
