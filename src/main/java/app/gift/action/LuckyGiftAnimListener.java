/*
 * Animator listener that stops the lucky-gift view's content-text marquee when the animation ends
 * and then posts RunnableTask(view, 7) to that text view.
 */
package app.gift.action;

import android.animation.Animator;

import app.runtime.RunnableTask;
import chat.beltevik.videocall.live.view.LuckyGiftFloatAnimView;

public final class LuckyGiftAnimListener implements Animator.AnimatorListener {
  public final LuckyGiftFloatAnimView view;
  public LuckyGiftAnimListener(LuckyGiftFloatAnimView view) {
    super();
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    LuckyGiftFloatAnimView view = this.view;
    view.contentText.setMarquee(false);
    // Posting runs the task on a later pass of the view's message queue, after this end callback
    // has returned.
    view.contentText.post(new RunnableTask(view, 7));
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
