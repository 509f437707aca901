/*
 * Plays a Lottie animation once and then hides its view. On the first end or repeat, it detaches
 * every animator listener from the view, stops the animation and makes the view gone. A looping
 * animation is therefore cut off at its first repeat, and the cancel and start callbacks do
 * nothing.
 */
package app.avatar2;

import android.animation.Animator;

import app.misc.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieHideListener implements Animator.AnimatorListener {

    public final LottieAnimationView lottieView;

    public LottieHideListener(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView animationView = lottieView;
        // Removing all listeners also removes this one, so the hide runs once per view until
        // listeners are added again.
        animationView.removeAllAnimatorListeners();
        animationView.cancelAnimation();
        ViewUtils.makeGone(animationView);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        LottieAnimationView animationView = lottieView;
        animationView.removeAllAnimatorListeners();
        animationView.cancelAnimation();
        ViewUtils.makeGone(animationView);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
