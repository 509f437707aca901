/*
 * When the animation it is attached to ends, it logs an info line and calls showNextPage on the
 * fragment, unless pendingAdvance is set. MatchCheckCoroutine sets that flag for most rolls and
 * MatchPageChangeCallback clears it on every page change, so the flag decides whether the page
 * turns on its own.
 */
package velvoto;

import android.animation.Animator;

import app.util3.AppLogger;

import app.text.AppUtils;

public final class NextOnEndAnimatorListener implements Animator.AnimatorListener {

    public final VelvoToFragment fragment;

    public NextOnEndAnimatorListener(VelvoToFragment velvoToFragment) {
        this.fragment = velvoToFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well, so cancelling the animation also
        // advances the page when the flag is false.
        if (!this.fragment.pendingAdvance) {
            AppLogger instance = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("Fak$eMa%tch&Fra'gme(nt"), AppUtils.stripNoiseChars("pro$gre%ssA&nim' en(d,a)nd *scr+oll,Nex-t"));
            this.fragment.showNextPage();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
