/*
 * Animator update listener with two modes fixed at construction. Mode 0 scales the second times
 * layout of a SuperLuckyWinAnimView uniformly to the animated value. Any other mode stores the
 * value in a CaptureButton field and invalidates the button so it redraws.
 */
package app.gift.action;

import android.animation.ValueAnimator;
import android.view.View;

import chat.beltevik.videocall.live.view.SuperLuckyWinAnimView;

import com.luck.picture.lib.camera.view.CaptureButton;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  /**
   * 0 needs a SuperLuckyWinAnimView target and any other value a CaptureButton; a target of the
   * wrong type throws on the cast.
   */
  public final int mode;
  public final View target;
  public ScaleUpdateListener(View target, int mode) {
    super();
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int mode = this.mode;
    View view = this.target;
    switch (mode) {
      case 0: {
        SuperLuckyWinAnimView reverseAnim = (SuperLuckyWinAnimView) view;
        // A value of 1.0 leaves the layout at full size, while 0.5 halves it on both axes.
        float f = ((Float) animation.getAnimatedValue()).floatValue();
        SuperLuckyWinAnimView.TimesViewHolder holder = reverseAnim.secondViews;
        holder.layout.setScaleX(f);
        holder.layout.setScaleY(f);
        return;
      }
      default: {
        CaptureButton theme = (CaptureButton) view;
        int i = CaptureButton.n7;
        theme.getClass();
        theme.od = (Float) animation.getAnimatedValue();
        theme.invalidate();
        return;
      }
    }
  }
}
