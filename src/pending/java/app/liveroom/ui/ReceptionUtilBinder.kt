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

    /**
     * The text the right-button fragment sets once it is made, which the wish-gift button passes on
     * as its invite's source ([text] reads and writes it).
     */
    @JvmField var hintText: String = ""

    /** The text the right-button fragment sets once it is made. */
    var text: String
        get() = hintText
        set(value) {
            hintText = value
        }

    /**
     * When the gift invite was last sent and the invite's expiry, as the invite button checks them
     * (one invite a minute; none without an expiry). Nothing in the tree sets them yet.
     */
    @JvmField var lastUpdateTime: Long = 0L
    @JvmField var expireTime: Long = 0L

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }
}
