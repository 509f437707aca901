/*
 * Handles the grade window's close icon the same way the cancel view is handled, with a close
 * event in place of the cancel one: log, dismiss, then re-enable the icon after 600 ms.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import analytics.sender.ShowOptions;
import text.AppUtils;

public final class GradeCloseClickListener implements View.OnClickListener {
    public final View clickView;
    public final ShutdownTask dialog;

    public GradeCloseClickListener(ImageView clickView, ShutdownTask dialog) {
        this.clickView = clickView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Blocking clicks first ensures only one close event is logged per 600 ms.
        this.clickView.setClickable(false);
        ShowOptions.Defaults.invokeWithDefaults(this.dialog.createEvent(AppUtils.stripNoiseChars("gra$de_%win&dow'_cl(ose")), false, 3);
        this.dialog.dismiss();
        this.clickView.postDelayed(new GradeCloseReenableTask(this.clickView), 600L);
    }
}
