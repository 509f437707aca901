/*
 * Animator listener that, when the animation ends, writes a debug log line and calls the finish
 * callback with TRUE. Start, cancel and repeat do nothing.
 */
package app.gift.action;

import android.animation.Animator;

import app.liveroom3.ShowCoverCallback;
import app.util3.AppLogger;
import app.text.AppUtils;
import kotlin.jvm.functions.Function1;

public final class GemBoxAnimListener implements Animator.AnimatorListener {
  public final Function1 onFinished;
  public GemBoxAnimListener(ShowCoverCallback onFinished) {
    super();
    this.onFinished = onFinished;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    AppLogger logger = AppLogger.INSTANCE;
    logger.debug(AppUtils.stripNoiseChars("Gem$Box%Ani&mVi'ew"), AppUtils.stripNoiseChars("pla$yMa%gic&Ani'm o(nEn)d"));
    // Animator.cancel also ends the animation and calls onAnimationEnd, so the callback gets TRUE
    // after a cancel as well.
    this.onFinished.invoke(Boolean.TRUE);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
