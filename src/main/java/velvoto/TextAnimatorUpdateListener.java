/*
 * Shows each animated value as text in the binding's ageView. MatchPageStateCallback attaches it
 * to the scan animator that counts from 10 to a random target.
 */
package velvoto;

import android.animation.ValueAnimator;

import app.ui.binding.VelvoToBaseBinding;

public final class TextAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final VelvoToBaseBinding binding;

    public TextAnimatorUpdateListener(VelvoToBaseBinding velvoToBaseBinding) {
        this.binding = velvoToBaseBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        this.binding.ageView.setText(animatedValue.toString());
    }
}
