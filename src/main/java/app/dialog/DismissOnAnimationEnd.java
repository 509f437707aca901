/*
 * Animator listener that dismisses its dialog once the animation ends; the start, repeat and
 * cancel callbacks do nothing.
 */
package app.dialog;

import android.animation.Animator;
import android.app.Dialog;

public final class DismissOnAnimationEnd implements Animator.AnimatorListener {
    public final Dialog dialog;

    public DismissOnAnimationEnd(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation still dismisses
     * the dialog.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.dialog.dismiss();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
