/*
 * Animator listener that, once its animation ends, passes the fragment's lifecycle scope and a new
 * CounterJob for the given binding and fragment to aM; the other callbacks are empty.
 */
package velvoto;

import android.animation.Animator;

import app.ui.binding.MatchSearchBindingBase;

import unnamed.ChatHelperUtils;

public final class CounterAnimListener implements Animator.AnimatorListener {
    public final VelvoToScrollFragment fragment;
    public final MatchSearchBindingBase binding;

    public CounterAnimListener(VelvoToScrollFragment velvoToScrollFragment, MatchSearchBindingBase matchSearchBindingBase) {
        this.fragment = velvoToScrollFragment;
        this.binding = matchSearchBindingBase;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        VelvoToScrollFragment velvoToScrollFragment = this.fragment;
        // A fresh CounterJob with a null continuation is built on every end, so each ended
        // animation yields a separate job; the trailing 3 is passed to aM unchanged.
        kii.dq_2.aM(ChatHelperUtils.getLifecycleScope(velvoToScrollFragment), null, null, new CounterJob(this.binding, velvoToScrollFragment, null), 3);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
