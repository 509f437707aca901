/*
 * Animator listener that, when its animation ends, passes the fragment's lifecycle scope and a new
 * HintHideJob for the binding and fragment to aM; start, repeat and cancel do nothing.
 * MatchStateCallback attaches it to the counter animator it starts for tabState 1.
 */
package velvoto;

import android.animation.Animator;

import app.ui.binding.MatchSearchBindingBase;

import unnamed.ChatHelperUtils;

public final class HintAnimListener implements Animator.AnimatorListener {
    public final VelvoToScrollFragment fragment;
    public final MatchSearchBindingBase binding;

    public HintAnimListener(VelvoToScrollFragment velvoToScrollFragment, MatchSearchBindingBase matchSearchBindingBase) {
        this.fragment = velvoToScrollFragment;
        this.binding = matchSearchBindingBase;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        VelvoToScrollFragment velvoToScrollFragment = this.fragment;
        // Android calls onAnimationEnd after a cancel as well, so cancelling that animator, as
        // MatchButtonClick does, still creates a HintHideJob.
        kii.dq_2.aM(ChatHelperUtils.getLifecycleScope(velvoToScrollFragment), null, null, new HintHideJob(this.binding, velvoToScrollFragment, null), 3);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
