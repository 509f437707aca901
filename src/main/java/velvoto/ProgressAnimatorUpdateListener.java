/*
 * Turns an integer animation into a countdown on two bars. Each update sets both loadingBar and
 * progressBar to progressBar's maximum minus the animated value. For example, with a maximum of
 * 100 and an animated value of 30, both bars show 70.
 */
package velvoto;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import app.ui.binding.VelvoToBaseBinding;

public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final VelvoToBaseBinding binding;

    public ProgressAnimatorUpdateListener(VelvoToBaseBinding velvoToBaseBinding) {
        this.binding = velvoToBaseBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = VelvoToFragment.defaultIndex;

        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        VelvoToBaseBinding binding = this.binding;
        ProgressBar progressBar = binding.progressBar;
        // Both bars use progressBar's maximum, so loadingBar shows the same fraction only if its
        // own maximum is the same.
        int progress = progressBar.getMax() - animatedValue;
        binding.loadingBar.setProgress(progress);
        progressBar.setProgress(progressBar.getMax() - animatedValue);
    }
}
