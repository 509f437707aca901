/*
 * Animator listener that reports the owner's faceDetected value on every animation repeat; start,
 * end and cancel do nothing.
 */
package app.lorrirel;

import android.animation.Animator;

import app.text.StringDecoder;

public final class FaceDetectListener implements Animator.AnimatorListener {
    public final LorriRelComponent owner;

    public FaceDetectListener(LorriRelComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        String category = StringDecoder.stripNoiseChars("all");
        String action = StringDecoder.stripNoiseChars("han$dle%Fac&eDe'tec(tio)nRe*sul+t");
        LorriRelComponent owner = this.owner;
        // faceDetected is read at each repeat, so every report carries the value current at that
        // moment rather than at construction.
        owner.report(category, action, owner.faceDetected);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
