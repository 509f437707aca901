/*
 * Handles the grade window's cancel view: it logs a cancel event built by the window's
 * createEvent, dismisses the window and keeps the view unclickable for 600 ms.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import analytics.sender.ShowOptions;
import text.AppUtils;

public final class GradeCancelClickListener implements View.OnClickListener {
    public final View clickView;
    public final ShutdownTask dialog;

    public GradeCancelClickListener(TextView clickView, ShutdownTask dialog) {
        this.clickView = clickView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Clickability is dropped before the event, so a second tap cannot log or dismiss twice.
        this.clickView.setClickable(false);
        ShowOptions.Defaults.invokeWithDefaults(this.dialog.createEvent(AppUtils.stripNoiseChars("gra$de_%win&dow'_ca(nce)l")), false, 3);
        this.dialog.dismiss();
        // Debounce: the view becomes clickable again after 600 ms.
        this.clickView.postDelayed(new GradeCancelReenableTask(this.clickView), 600L);
    }
}
