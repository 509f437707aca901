/*
 * Watches an integer ValueAnimator and starts the owner's AnimatorSet once per pass. A value of 0
 * or 1 arms the running flag; the first value above 30 starts the set and disarms the flag.
 */
package app.ranking;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public final class PulseAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotationAnimationObserver owner;

    public PulseAnimatorListener(RotationAnimationObserver rotationAnimationObserver) {
        this.owner = rotationAnimationObserver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        RotationAnimationObserver rotationAnimationObserver = this.owner;
        if (intValue == 0 || intValue == 1) {
            rotationAnimationObserver.running = true;
        }
        // For example, the values 0, 12, 31, 45: 0 arms the flag, 31 starts the set, and 45 finds
        // running false, so the set is not restarted.
        if (intValue > 30 && rotationAnimationObserver.running) {
            rotationAnimationObserver.getAnimatorSet().start();
            rotationAnimationObserver.running = false;
        }
    }
}
