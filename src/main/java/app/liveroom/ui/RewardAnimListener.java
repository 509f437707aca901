/*
 * Shows a queue of reward amounts one at a time in the controller's rewardAnim TextView, one per
 * run of the animator set. Each start shows the last list value as "+N" and removes it. Each end
 * restarts the set while values remain and hides the view once the list is empty. The list is held
 * by reference, not copied.
 */
package app.liveroom.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.widget.TextView;

import lists.ListUtils;
import collections.MutableListUtils;
import app.misc.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RewardAnimListener implements Animator.AnimatorListener {
    public final List<Integer> values;
    public final AnchorEarnTaskController controller;
    public final AnimatorSet animatorSet;

    public RewardAnimListener(ArrayList values, AnchorEarnTaskController controller, AnimatorSet animatorSet) {
        this.values = values;
        this.controller = controller;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        List values = this.values;
        // On an empty list the text is left unchanged.
        if (!((Collection) values).isEmpty()) {
            TextView textView = this.controller.rewardAnim;
            if (textView == null) {
                textView = null;
            }
            textView.setText("+" + ((Number) ListUtils.last(values)).intValue());
            // The shown reward is taken off the queue.
            MutableListUtils.removeLast(values);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        List values = this.values;
        TextView textView = this.controller.rewardAnim;
        if (!((Collection) values).isEmpty()) {
            (textView != null ? textView : null).setText("+" + ((Number) ListUtils.last(values)).intValue());
            // Restarting calls onAnimationStart again, which removes the value just set, so each
            // value is shown once.
            this.animatorSet.start();
            return;
        }
        ViewUtils.makeGone(textView != null ? textView : null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
