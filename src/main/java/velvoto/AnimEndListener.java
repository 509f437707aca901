/*
 * Animator listener that acts only when its animation ends, by calling swipeTopCard on the
 * fragment it was built with; the start, repeat and cancel callbacks do nothing.
 */
package velvoto;

import android.animation.Animator;

public final class AnimEndListener implements Animator.AnimatorListener {
    public final VelvoToScrollFragment fragment;

    public AnimEndListener(VelvoToScrollFragment velvoToScrollFragment) {
        this.fragment = velvoToScrollFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android also delivers this callback after a cancel, so a cancelled animation still reaches
     * swipeTopCard.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        // static read that makes sure the fragment class is initialized
        int i = VelvoToScrollFragment.initMarker;
        this.fragment.swipeTopCard();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
