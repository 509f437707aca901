/*
 * Animation listener for an ImageView that, once the animation ends, removes the given
 * attach-state listener from the view and, if hideOnEnd is set, makes the view INVISIBLE. It pairs
 * with AttachCleanupListener, which clears the animation if the view leaves its window first. The
 * start and repeat callbacks do nothing.
 */
package app.util3;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class AnimationEndListener implements android.view.animation.Animation.AnimationListener {

    public final boolean hideOnEnd;
    public final View.OnAttachStateChangeListener detachListener;
    /**
     * Weak so a pending animation callback does not keep the view alive; each read may return
     * null, and both steps then skip that view.
     */
    public final WeakReference<View> viewRef;

    public AnimationEndListener(ImageView targetView, boolean setInvisibleOnEnd, AttachCleanupListener listener) {
        this.hideOnEnd = setInvisibleOnEnd;
        this.detachListener = listener;
        this.viewRef = new WeakReference<>(targetView);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View view = viewRef.get();
        if (view != null) {
            view.removeOnAttachStateChangeListener(detachListener);
        }
        if (hideOnEnd) {
            View view2 = viewRef.get();
            if (view2 != null) {
                view2.setVisibility(View.INVISIBLE);
            }
        }
    }
}
