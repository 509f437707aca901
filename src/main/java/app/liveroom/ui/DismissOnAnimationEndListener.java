/*
 * Animator listener that dismisses the controller's viewer dialog when an animation finishes. The
 * dialog is read from the controller at that moment, so a dialog set or cleared after construction
 * is honoured, and a null dialog is skipped.
 */
package app.liveroom.ui;

import android.animation.Animator;
import android.app.Dialog;

public final class DismissOnAnimationEndListener implements Animator.AnimatorListener {

    public final RoomViewerController controller;

    public DismissOnAnimationEndListener(RoomViewerController ChatHelper) {
        this.controller = ChatHelper;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Dialog dialog = this.controller.viewerDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
