/*
 * When an item's animation ends or is cancelled, this hands its TextView to the danmaku view's
 * recycleView and then calls showNextItem. Start and repeat events are ignored.
 */
package app.ui5;

import android.animation.Animator;
import android.widget.TextView;

import chat.beltevik.videocall.lib_commons.widget.WinGameDanmakuView;

public final class DanmakuAnimatorListener implements Animator.AnimatorListener {

    public final WinGameDanmakuView view;
    public final TextView tv;

    public DanmakuAnimatorListener(WinGameDanmakuView view, TextView tv) {
        this.view = view;
        this.tv = tv;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.recycleView(tv);
        view.showNextItem();
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel takes the same path as end, so a cancelled item still gives back its TextView and
        // the next item is still shown.
        view.recycleView(tv);
        view.showNextItem();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
