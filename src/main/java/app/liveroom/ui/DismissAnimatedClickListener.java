/*
 * Click handler that slides a layout down by a fixed offset and then dismisses the controller's
 * viewer dialog. DismissOnAnimationEndListener does the dismissal once the animation ends, and the
 * stored view is locked against repeat clicks meanwhile.
 */
package app.liveroom.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DismissAnimatedClickListener implements View.OnClickListener {

    public final View view;

    public final ConstraintLayout layout;

    public final float offset;

    public final RoomViewerController controller;

    public DismissAnimatedClickListener(View view, ConstraintLayout constraintLayout, float f, RoomViewerController ChatHelper) {
        this.view = view;
        this.layout = constraintLayout;
        this.offset = f;
        this.controller = ChatHelper;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Blocks repeat clicks so that a second slide and dismissal cannot start while one is
        // running.
        view2.setClickable(false);
        // Animates translationY from 0 to offset over 150 ms. The start value is given explicitly,
        // so the slide always begins from the resting position.
        ObjectAnimator duration = ObjectAnimator.ofFloat(this.layout, View.TRANSLATION_Y, new float[]{0.0f, this.offset}).setDuration(150);
        duration.addListener(new DismissOnAnimationEndListener(this.controller));
        duration.start();
        // The 600 ms lock outlasts the 150 ms animation, so the dialog is gone before the view
        // takes clicks again.
        view2.postDelayed(new ReenableClickTask(view2), 600);
    }

    public static final class ReenableClickTask implements Runnable {
        public final View target;

        public ReenableClickTask(View view) {
            target = view;
        }

        @Override
        public final void run() {
            target.setClickable(true);
        }
    }
}
