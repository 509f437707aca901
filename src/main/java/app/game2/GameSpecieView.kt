package app.game2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The party and game rooms' money jar controller, made on the room's root view for a push room
 * (isParamsValid) by RoomPartyFragment and GiftUiState, which keeps it as moneyJarController and
 * shows or hides its [rootLayout] by the mic mute state and the stored show-money-jar flags.
 * Nothing in the tree shows its views, so it binds nothing and [rootLayout] stays null.
 */
class GameSpecieView(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /** The jar's layout, which GiftUiState shows or hides (a field, as that Java fragment reads it). */
    @JvmField
    var rootLayout: ConstraintLayout? = null

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }
}
