/*
 * Swaps two PkResultController images around an animation: the background view is made invisible
 * when it starts, and the small right view is made visible when it ends. Cancel and repeat do
 * nothing, yet a cancelled animation still shows the right view, because Animator calls
 * onAnimationEnd after onAnimationCancel.
 */
package app.live.pk;

import android.animation.Animator;
import android.widget.ImageView;

import app.misc.ViewUtils;

public final class ImageViewAnimatorListener implements Animator.AnimatorListener {
    public final PkResultController owner;

    public ImageViewAnimatorListener(PkResultController pkResultController) {
        this.owner = pkResultController;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ImageView imageView = this.owner.rightSmallView;
        if (imageView == null) {
            imageView = null;
        }
        ViewUtils.makeVisible(imageView);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ImageView imageView = this.owner.bgView;
        if (imageView == null) {
            imageView = null;
        }
        ViewUtils.makeInvisible(imageView);
    }
}
