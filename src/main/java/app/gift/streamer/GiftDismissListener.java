/*
 * Listener that, once its animation ends, passes the gift held in a ScrollNumberState to
 * postComboLucky and then shows that gift in the state's item slot after a 400 ms delay. The
 * start, cancel and repeat callbacks do nothing.
 */
package app.gift.streamer;

import android.animation.Animator;

import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout;

import app.gift.model.ScrollNumberState;

public final class GiftDismissListener implements Animator.AnimatorListener {
    public final ScrollNumberState info;
    public final LiveRoomGiftStreamerLayout layout;

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // postComboLucky is called before showGiftItem, so the lucky handling for the gift starts
        // before its item is shown again.
        LiveRoomGiftStreamerLayout.postComboLucky(layout, info.gift);
        layout.showGiftItem(info.gift, info.item, 400L);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public GiftDismissListener(LiveRoomGiftStreamerLayout layout, ScrollNumberState info) {
        this.layout = layout;
        this.info = info;
    }
}
