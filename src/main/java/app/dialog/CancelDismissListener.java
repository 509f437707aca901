/*
 * Dismisses a PictureBaseDialog on click, but only while the activity that owns it is still alive.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.picture.PictureBaseDialog;

public final class CancelDismissListener implements View.OnClickListener {
    public final Activity activity;
    public final PictureBaseDialog dialog;

    public CancelDismissListener(Activity activity, PictureBaseDialog baseDialog) {
        this.activity = activity;
        this.dialog = baseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        // Once the activity is finishing or destroyed its window may already be gone, so dismissal
        // is skipped.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
