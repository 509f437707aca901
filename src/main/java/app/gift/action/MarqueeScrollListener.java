/*
 * Update listener that moves the vertical marquee's text baseline by the animated fraction of one
 * item height, then redraws.
 */
package app.gift.action;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import chat.beltevik.videocall.live.view.VerticalMarqueeView;

public final class MarqueeScrollListener implements ValueAnimator.AnimatorUpdateListener {
  public final VerticalMarqueeView view;
  public MarqueeScrollListener(VerticalMarqueeView view) {
    super();
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator anim) {
    int refreshGap = VerticalMarqueeView.refreshGap;
    // The animator must produce Float values, or this cast throws.
    float f = (Float) anim.getAnimatedValue();
    VerticalMarqueeView view = this.view;
    int itemHeight = view.itemHeight;
    // This is integer division, so an itemHeight of 45 gives 22, not 22.5. With itemHeight 40, top
    // -30, bottom 8 and f 0.5, textY is 19 + 20 - 8 - 20 = 11.
    float half = itemHeight / 2;
    Paint.FontMetrics fontMetrics = view.fontMetrics;
    // Vertically centers the text baseline, shifted by the animated fraction of one item
    view.textY = (fontMetrics.bottom - fontMetrics.top) / 2 + half
        - fontMetrics.bottom - f * itemHeight;
    view.invalidate();
  }
}
