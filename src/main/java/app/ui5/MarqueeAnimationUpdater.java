/*
 * Update listener whose type picks the target. Type 0 copies the animated Float into a
 * ShineTextView's shineOffset and redraws it. Any other type only redraws a marquee text view.
 */
package app.ui5;

import android.animation.ValueAnimator;
import android.view.View;

import chat.beltevik.videocall.lib_commons.widget.ShineTextView;
import chat.beltevik.videocall.live.view.InfiniteHorizontalMarqueeRichTextView;

public final class MarqueeAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final int type;

    public MarqueeAnimationUpdater(View target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
                // The target must be a ShineTextView, and the animator must emit Float values;
                // otherwise the cast or the unboxing throws.
                ShineTextView view = (ShineTextView) target;
                view.shineOffset = (Float) animation.getAnimatedValue();
                view.invalidate();
                break;
            default:
                // Only invalidates; the animated value is not read, so what changes is left to the
                // view's own drawing.
                InfiniteHorizontalMarqueeRichTextView textView = (InfiniteHorizontalMarqueeRichTextView) target;
                textView.invalidate();
                break;
        }
    }

}
