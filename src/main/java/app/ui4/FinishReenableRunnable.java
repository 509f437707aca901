/*
 * Makes a view clickable again; FinishOnClickListener2 posts it 600 ms after disabling the view
 * and finishing the activity.
 */
package app.ui4;

import android.view.View;

public final class FinishReenableRunnable implements Runnable {
    public final View clickedView;

    public FinishReenableRunnable(View view) {
        this.clickedView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.clickedView.setClickable(true);
    }
}
