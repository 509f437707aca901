package panel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The live room's info panel, created once on the activity's root view the first time the room
 * info asks for it (LiveRoomInfo.showInfoPanel).
 */
class InfoPanelController(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /** The panel's view, as handed in by the activity. */
    var panelView: View? = null

    /** The panel stays as created when the room info changes. */
    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    override fun bindView(view: View) {
        panelView = view
    }
}
