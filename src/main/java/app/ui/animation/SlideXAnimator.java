package app.ui.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

/**
 * Slides a view horizontally by a distance that translationProvider computes for each call.
 */
public final class SlideXAnimator implements AnimationStrategy {
    public final kotlin.jvm.functions.Function1<View, Float> translationProvider;

    public SlideXAnimator(kotlin.jvm.functions.Function1<? super View, Float> translationProvider) {
        this.translationProvider = (kotlin.jvm.functions.Function1<View, Float>) translationProvider;
    }

    @Override
    public ViewPropertyAnimator fadeOut(long duration, View itemView) {
        ViewPropertyAnimator animator = itemView.animate();
        // It exits toward negative X: a distance of 200 ends at -200.
        animator.translationX(-((Number) translationProvider.invoke(itemView)).floatValue());

        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    @Override
    public ViewPropertyAnimator fadeIn(long duration, View itemView) {
        ViewPropertyAnimator animator = itemView.animate();

        // It enters from the positive side: 200 goes to 0, so both moves run right to left. A null
        // from the provider throws here.
        itemView.setTranslationX(((Number) (translationProvider.invoke(itemView))).floatValue());

        animator.translationX(0f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    /** {@link #fadeIn} under the name the float banner animation step builds its enter by (its enter time, ms). */
    public ViewPropertyAnimator createEnterAnimator(int duration, View itemView) {
        return fadeIn(duration, itemView);
    }

    /** {@link #fadeOut} under the name the float banner animation step builds its exit by (its exit time, ms). */
    public ViewPropertyAnimator createExitAnimator(int duration, View itemView) {
        return fadeOut(duration, itemView);
    }

    /** {@link #fadeIn} under the name the gift banner animation step (app.gift.action.GiftBannerAnimJob) slides its banner in by (its enter time, ms). */
    public ViewPropertyAnimator slideIn(int duration, View itemView) {
        return fadeIn(duration, itemView);
    }

    /** {@link #fadeOut} under the name the gift banner animation step slides its banner out by (its exit time, ms). */
    public ViewPropertyAnimator slideOut(int duration, View itemView) {
        return fadeOut(duration, itemView);
    }
}
