package room

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The live room activity's bottom bar, created on the activity's root view without auto init and
 * set up by the caller once isLiveRoom and pageSource are set.
 */
class BottomBarController(view: View, owner: LifecycleOwner, autoInit: Boolean) :
    BaseLiveController(view, owner, autoInit) {

    /** Whether the bar sits in a live room (the live room activity sets it). */
    var isLiveRoom = false

    /** The page the bar's actions are reported from. */
    var pageSource = ""

    /** The bar's view, as handed in by the activity. */
    var barView: View? = null

    /** The bar keeps no room-info state. */
    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    override fun bindView(view: View) {
        barView = view
    }
}
