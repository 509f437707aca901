/*
 * Reacts only to the end of an animation. It hands a new MatchHideHintCoroutine, built from the
 * binding and fragment, to kii.dq_2.aM together with the fragment's lifecycle scope. Cancel,
 * repeat and start are ignored. MatchPageStateCallback attaches it to the scan animator in state
 * 1.
 */
package velvoto;

import android.animation.Animator;

import app.ui.binding.VelvoToBaseBinding;

public final class MatchAnimatorListener implements Animator.AnimatorListener {

    public final VelvoToFragment fragment;

    public final VelvoToBaseBinding binding;

    public MatchAnimatorListener(VelvoToFragment velvoToFragment, VelvoToBaseBinding velvoToBaseBinding) {
        this.fragment = velvoToFragment;
        this.binding = velvoToBaseBinding;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after cancel(), so a cancelled scan reaches this path
        // too unless its listeners were removed first.
        VelvoToFragment ownerFragment = this.fragment;
        kii.dq_2.aM(unnamed.ChatHelperUtils.getLifecycleScope(ownerFragment), null, null, new MatchHideHintCoroutine(this.binding, ownerFragment, null), 3);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
