/*
 * Builds view animations for the greeting hearts from ObjectAnimator property animations with a
 * linear interpolator. createAlphaAnimator and createScaleAnimator each return an animator that is
 * not yet started. playHeartAnimation chains them into one AnimatorSet and starts it itself, and
 * GreetingClickListener also uses createAlphaAnimator for a container fade-in.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import chat.beltevik.videocall.R;
import text.AppUtils;

public final class HeartAnimations {
    /**
     * Property names passed to ObjectAnimator.ofFloat, which finds the view's matching setter by
     * reflection, so each must name a View float property.
     */
    private static final String PROP_ALPHA = AppUtils.stripNoiseChars("alp$ha");
    private static final String PROP_SCALE_X = AppUtils.stripNoiseChars("sca$leX");
    private static final String PROP_SCALE_Y = AppUtils.stripNoiseChars("sca$leY");

    /**
     * Returns an alpha animator from f to f2 over j ms that has not been started; callers set any
     * start delay and call start.
     */
    public static final ObjectAnimator createAlphaAnimator(View view, float f, float f2, long j) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, PROP_ALPHA, f, f2);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setDuration(j);
        return alphaAnim;
    }

    /**
     * Scales X and Y together from f to f2 over j ms; duration and interpolator are set on the
     * set, so they apply to both children.
     */
    public static final AnimatorSet createScaleAnimator(ImageView imageView, float f, float f2, long j) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, PROP_SCALE_X, f, f2);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, PROP_SCALE_Y, f, f2);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(j);
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }

    /* Shows the container, pulses its heart, then fades the heart and the container out. */
    public static final void playHeartAnimation(View view) {
        if (view == null) {
            return;
        }
        // The container is shown before the heart lookup, so it stays visible
        // and never fades if the heart view is missing.
        view.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivAnimHeart);
        if (imageView == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Pulse timing: grow from 0.6 to 1.0 in 300 ms, shrink to 0.8 in 250 ms, return to 1.0 in
        // 250 ms, then two 200 ms fades, 1200 ms in total.
        AnimatorSet createScaleAnimator = createScaleAnimator(imageView, 0.6f, 1.0f, 300L);
        AnimatorSet createScaleAnimator2 = createScaleAnimator(imageView, 1.0f, 0.8f, 250L);
        AnimatorSet createScaleAnimator3 = createScaleAnimator(imageView, 0.8f, 1.0f, 250L);
        ObjectAnimator heartFadeAnim = createAlphaAnimator(imageView, 1.0f, 0.0f, 200L);
        // The container fades last, so it ends at alpha 0 while still VISIBLE.
        ObjectAnimator containerFadeAnim = createAlphaAnimator(view, 1.0f, 0.0f, 200L);
        // Each play(...).before(...) links one step to the next, giving a strict chain in which
        // each animator starts when the previous one ends.
        animatorSet.play(createScaleAnimator).before(createScaleAnimator2);
        animatorSet.play(createScaleAnimator2).before(createScaleAnimator3);
        animatorSet.play(createScaleAnimator3).before(heartFadeAnim);
        animatorSet.play(heartFadeAnim).before(containerFadeAnim);
        animatorSet.start();
    }
}
