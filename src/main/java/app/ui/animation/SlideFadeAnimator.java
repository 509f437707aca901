/*
 * Animation strategy that slides a view down by a third of its height while fading it out, and
 * plays the reverse to bring it in. Each method returns a configured but unstarted animator, so
 * the caller starts it.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

public final class SlideFadeAnimator implements AnimationStrategy {
    @Override
    public ViewPropertyAnimator fadeOut(long duration, View itemView) {
        ViewPropertyAnimator animator = itemView.animate();
        // The offset scales with the view: a 300-pixel-tall view drops by 100 pixels.
        animator.translationY(itemView.getHeight() / 3f).alpha(0f);

        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    @Override
    public ViewPropertyAnimator fadeIn(long duration, View itemView) {
        ViewPropertyAnimator animator = itemView.animate();

        // The start pose is set on the view first, so fadeIn always begins offset and transparent,
        // whatever the view showed before.
        itemView.setTranslationY(itemView.getHeight() / 3f);
        itemView.setAlpha(0f);

        animator.translationY(0f).alpha(1f);

        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }
}
