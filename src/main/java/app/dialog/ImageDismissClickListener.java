/*
 * Click handler that dismisses a DailyTaskDialog and makes the clicked image unclickable. It then
 * posts a runnable 600 ms later, given the view, so repeat taps within that window are ignored.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

public final class ImageDismissClickListener implements View.OnClickListener {
    public final View view;
    public final DailyTaskDialog dialog;

    public ImageDismissClickListener(ImageView view, DailyTaskDialog dailyTaskDialog) {
        this.view = view;
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        this.dialog.dismiss();
        view.postDelayed(new ImageDismissClickReenableRunnable(view), 600);
    }
}
