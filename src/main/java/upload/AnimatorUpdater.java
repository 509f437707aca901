/*
 * Connects a ValueAnimator to one view, with the branch chosen once by the kind given to the
 * constructor. On each animation frame it either pushes the current value into a bar or forces a
 * redraw, and it keeps no other state between frames.
 */
package upload;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

import chat.beltevik.videocall.live.view.InfiniteHorizontalMarqueeTextView;

/**
 * Kind 0 copies the animated value into a progress bar's secondary progress;
 * any other kind redraws the marquee text view.
 */
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction: 0 selects the progress-bar branch and every other value selects the
     * redraw branch.
     */
    public final int kind;
    public final View view;

    public AnimatorUpdater(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                // This assumes the animator was built over ints, so the boxed value casts to
                // Integer; a float animator would throw ClassCastException on its first frame.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ProgressBar progressBar = (ProgressBar) view;
                progressBar.setSecondaryProgress(intValue);
                return;
            default:
                // The view must really be this class, or the cast fails on the first frame.
                InfiniteHorizontalMarqueeTextView infiniteHorizontalMarqueeTextView = (InfiniteHorizontalMarqueeTextView) view;
                infiniteHorizontalMarqueeTextView.invalidate();
                return;
        }
    }
}
