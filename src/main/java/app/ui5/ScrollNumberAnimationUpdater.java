/*
 * Copies each frame's integer value from a ValueAnimator into a ScrollNumberTextView's
 * currentOffset and redraws the view, skipping frames while the view's animating flag is false.
 */
package app.ui5;

import android.animation.ValueAnimator;

import chat.streammet.videocall.lib_commons.widget.ScrollNumberTextView;

public final class ScrollNumberAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ScrollNumberTextView view;

    public ScrollNumberAnimationUpdater(ScrollNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.animating) {
            // The animator must produce Integer values, or this cast fails.
            int value = (Integer) animation.getAnimatedValue();
            view.currentOffset = value;
            view.invalidate();
        }
    }
}
