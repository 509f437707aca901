/*
 * Update listener that branches on animationType. Type 0 feeds the animated Float into an
 * edge-trigger recycler view's edgeProgress and then calls updateEdge. Any other type only redraws
 * a horizontal marquee image-text view.
 */
package app.ui5;

import android.animation.ValueAnimator;
import android.view.View;

import chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView;
import chat.beltevik.videocall.live.view.HorizontalMarqueeImageTextView;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final View target;
    public final int animationType;

    public ViewAnimationUpdater(View target, int animationType) {
        this.animationType = animationType;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (animationType) {
            case 0:
                EdgeTriggerRecyclerView view = (EdgeTriggerRecyclerView) target;
                // Unboxing needs a Float-valued animator; an Integer or a null value throws.
                float currentProgress = (Float) animation.getAnimatedValue();
                view.edgeProgress = currentProgress;
                // edgeProgress is set first so that updateEdge sees the new value.
                view.updateEdge();
                break;
            default:
                // Every type other than 0 lands here, and a target of any other class throws
                // ClassCastException.
                HorizontalMarqueeImageTextView textView = (HorizontalMarqueeImageTextView) target;
                textView.invalidate();
                break;
        }
    }

}
