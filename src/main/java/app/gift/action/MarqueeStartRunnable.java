/*
 * Starts the marquee view's scroll animator when run; if the view has no animator yet, running
 * does nothing, so this can be run before the animator exists.
 */
package app.gift.action;

import android.animation.ValueAnimator;

import chat.beltevik.videocall.live.view.VerticalMarqueeView;

public final class MarqueeStartRunnable implements Runnable {
    public final VerticalMarqueeView marqueeView;

    public MarqueeStartRunnable(VerticalMarqueeView verticalMarqueeView) {
        this.marqueeView = verticalMarqueeView;
    }

    @Override
    public final void run() {
        ValueAnimator valueAnimator = this.marqueeView.scrollAnimator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
