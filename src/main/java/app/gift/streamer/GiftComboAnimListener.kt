/*
 * Acts only when an Animator ends: it copies the combo count held in a shared IntRef onto the
 * gift, shows the gift in its layout slot, then posts combo-lucky and lucky-gift events. Start,
 * cancel and repeat do nothing here.
 */
package app.gift.streamer

import android.animation.Animator
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout
import kotlin.jvm.internal.Ref

/** Animation end handler: sets the final combo count and shows the gift in its slot. */
class GiftComboAnimListener(
    private val gift: StreamerGift,
    private val comboRef: Ref.IntRef,
    private val streamerLayout: LiveRoomGiftStreamerLayout,
    private val slotIndex: Int,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // The IntRef is read at end time, so any increments made while the animation ran are
        // included.
        gift.currentCombo = comboRef.element
        streamerLayout.showGiftItem(gift, slotIndex, 400L)
        LiveRoomGiftStreamerLayout.postComboLucky(streamerLayout, gift)
        LiveRoomGiftStreamerLayout
            .postLuckyGiftEvent(gift)
    }
}
