/*
 * Animator listener for a gift slot: when the animation starts it makes the slot view visible and
 * fully opaque, and when it ends it shows that slot's gift again with no delay. The layout is read
 * for the slot position and the gift, and is asked to show the item.
 */
package app.gift.streamer;

import android.animation.Animator;
import android.view.View;

import app.misc.ViewUtils;

import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift;

import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout;

public final class GiftAdvanceListener implements Animator.AnimatorListener {
    public final LiveRoomGiftStreamerLayout layout;
    public final View view;

    @Override
    public void onAnimationStart(Animator animation) {
        ViewUtils.makeVisible(view);
        view.setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The slot position is the animator's index in layout.animators. When getGiftAt yields no
        // gift for that index, nothing is shown.
        int index = layout.animators.indexOf(animation);
        StreamerGift gift = layout.getGiftAt(index);
        if (gift != null) {
            layout.showGiftItem(gift, index, 0L);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public GiftAdvanceListener(LiveRoomGiftStreamerLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }
}
