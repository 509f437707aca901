/*
 * Click handler that slides a card out before closing its dialog: it disables the clicked view,
 * animates the card's Y translation from 0 to the given distance over 150 ms, and lets
 * DismissOnAnimationEnd dismiss the dialog when that animation finishes.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class SlideOutClickListener implements View.OnClickListener {
    public final View view;
    public final CardView cardView;
    public final float translationDistance;
    public final Dialog dialog;

    public SlideOutClickListener(View view, CardView cardView, float translationDistance, Dialog dialog) {
        this.view = view;
        this.cardView = cardView;
        this.translationDistance = translationDistance;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.cardView, View.TRANSLATION_Y, 0.0f, this.translationDistance).setDuration(150);
        animator.addListener(new DismissOnAnimationEnd(this.dialog));
        animator.start();
        // Re-enabling after 600 ms keeps the view locked well past the 150 ms slide.
        view.postDelayed(new SlideOutClickReenableRunnable(view), 600);
    }
}
