/*
 * Click handler that animates a container's Y translation from 0 to offsetY over 150 ms, dismisses
 * the admin list dialog when the animation ends, and posts a ReenableClickTask for the clicked
 * view after 600 ms.
 */
package app.liveroom.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClickSlideOutListener implements View.OnClickListener {
    public final View view;
    public final ConstraintLayout container;
    public final float offsetY;
    public final AdminListFragment listener;

    public ClickSlideOutListener(View view, ConstraintLayout constraintLayout, float f, AdminListFragment adminListFragment) {
        this.view = view;
        this.container = constraintLayout;
        this.offsetY = f;
        this.listener = adminListFragment;
    }

    @Override
    public final void onClick(View view) {
        View clickableView = this.view;
        // Clicks are blocked first, so a second tap during the animation cannot start another one.
        clickableView.setClickable(false);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.container, View.TRANSLATION_Y, 0.0f, this.offsetY).setDuration(150L);
        animator.addListener(new DialogDismissAnimListener(this.listener));
        animator.start();
        // The 600 ms delay outlasts the 150 ms animation.
        clickableView.postDelayed(new ReenableClickTask(clickableView), 600L);
    }
}
