/*
 * Animator listener that, at the end of an animation, turns off marquee scrolling on the game
 * view's content text and posts DispatchRunnable(view, 6) to that text view's queue.
 */
package app.gift.action;

import android.animation.Animator;

import app.dispatch2.DispatchRunnable;
import chat.beltevik.videocall.live.view.LiveGameFloatAnimView;

public final class LiveGameAnimListener implements Animator.AnimatorListener {
  public final LiveGameFloatAnimView view;
  public LiveGameAnimListener(LiveGameFloatAnimView view) {
    super();
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    LiveGameFloatAnimView view = this.view;
    view.contentText.setMarquee(false);
    // Animator.cancel also calls onAnimationEnd, so this post happens after a cancel as well.
    view.contentText.post(new DispatchRunnable(view, 6));
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
