/*
 * Animator listener that, at the start of a fade-in, makes the gift layout's root view visible and
 * fully opaque. The other callbacks do nothing.
 */
package app.gift.streamer;

import android.animation.Animator;
import android.view.View;

import app.misc.ViewUtils;

import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout;

public final class GiftFadeInListener implements Animator.AnimatorListener {
    public final LiveRoomGiftStreamerLayout layout;

    @Override
    public void onAnimationStart(Animator animation) {
        // Visibility and alpha are both set on the root view, because a view can be VISIBLE yet
        // unseen at alpha 0.
        View layoutView = layout;
        ViewUtils.makeVisible(layoutView.getRootView());
        layoutView.getRootView().setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public GiftFadeInListener(LiveRoomGiftStreamerLayout layout) {
        this.layout = layout;
    }
}
