package app.liveroom3

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.dialog5.RewardGemBoxDialog
import app.live2.BaseLiveController
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import app.text.StringDecoder

/**
 * The room's gem box entry, as the right-button and game-bottom fragments create it on their root
 * view: opens the gem box reward dialog for this room (a tap, through LottieClickListener, or the end
 * of the box animation, through ShowCoverCallback, when the animation started from the centre).
 */
class GemBoxController(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /** Set while the box animation runs from the screen centre; its end then opens the dialog. */
    var startFromCenter = false

    /**
     * Whether the right-button fragment has the gem box entry shown (updateRewardState). This
     * controller binds no view of its own, so the state is only kept.
     */
    var rewardShown = false

    /** The right-button fragment's show or hide of this entry. */
    fun updateRewardState(show: Boolean) {
        rewardShown = show
    }

    /** The dialog reads the room info itself when it opens. */
    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    override fun bindView(view: View) {
    }

    /**
     * Opens RewardGemBoxDialog with the arguments it reads (room type, live id, game id, from).
     * The "from" values "anim" and "click" are guesses: nothing in the tree shows them.
     */
    fun showRewardDialog(fromAnim: Boolean) {
        val dialog = RewardGemBoxDialog()
        dialog.arguments = bundleOf(
            StringDecoder.decode("roo\$m_t%ype") to (viewModel.roomType.value ?: -1),
            StringDecoder.decode("key\$_li%ve_&id") to (viewModel.roomInfo.value?.liveId ?: StringDecoder.decode("")),
            StringDecoder.decode("roo\$m_g%ame&_id") to viewModel.resolveGameId(),
            StringDecoder.decode("key\$_fr%om") to if (fromAnim) "anim" else "click"
        )
        dialog.show(activity.supportFragmentManager, RewardGemBoxDialog::class.java.simpleName)
    }
}
