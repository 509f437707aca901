package app.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;

import kotlinx.coroutines.Job;

/**
 * Stops a timed dialog's work when it is dismissed, by the user or by the job itself: the pending
 * job is cancelled and the countdown animator stopped. kind is the number its caller gives the
 * dialog (1 for the match dialog of the swipe cards).
 */
public final class AnimDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Job job;
    public final ValueAnimator animator;

    public AnimDismissListener(int kind, Job job, ValueAnimator animator) {
        this.kind = kind;
        this.job = job;
        this.animator = animator;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        job.cancel(null);
        animator.cancel();
    }
}
