/*
 * Animator listener that dismisses the admin list fragment's dialog when the animation ends;
 * start, repeat and cancel are ignored.
 */
package app.liveroom.ui;

import android.animation.Animator;
import android.app.Dialog;

public final class DialogDismissAnimListener implements Animator.AnimatorListener {
    public final AdminListFragment owner;

    public DialogDismissAnimListener(AdminListFragment adminListFragment) {
        this.owner = adminListFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Dialog dialog = this.owner.dialog;
        // A null dialog is skipped, so an end event arriving without a dialog does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
