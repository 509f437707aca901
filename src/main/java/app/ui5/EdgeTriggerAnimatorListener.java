/*
 * Drives the recycler view's edge effect from the animator's fraction. The edge size grows, the
 * edge scale moves toward 1.8 and the paint fades, and then the view is redrawn.
 */
package app.ui5;

import android.animation.ValueAnimator;

import chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView;

public final class EdgeTriggerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final EdgeTriggerRecyclerView view;
    public final float startValue;
    public final float endValue;

    public EdgeTriggerAnimatorListener(EdgeTriggerRecyclerView view, float startVal, float endVal) {
        this.view = view;
        this.startValue = startVal;
        this.endValue = endVal;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        float scale = 3f * view.edgeBaseSize;

        // For example, with startValue 10, edgeBaseSize 20 and fraction 0.5, the size is 10 + (60
        // − 10) × 0.5 = 35. At fraction 1 it reaches 3 × edgeBaseSize.
        view.edgeSize = startValue + (scale - startValue) * progress;

        float startAlpha = 1.8f;
        // endValue serves as the scale's starting point here, and the scale reaches 1.8 at
        // fraction 1.
        view.edgeScale = endValue + (startAlpha - endValue) * progress;

        // Alpha falls linearly from 180 to 0; at fraction 0.5 it is 90.
        int alpha = (int) (180 * (1 - progress));
        view.edgePaint.setAlpha(alpha);
        view.invalidate();
    }

}
