/*
 * On click, disables the held text view and dismisses the AlertDialog when one was given. It then
 * posts a TextClickReenableRunnable so the view takes clicks again after 600 ms. Because of the
 * null check, a null dialog still gets the disable and re-enable.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

public final class TextDialogDismissListener implements View.OnClickListener {

    public final View view;
    public final AlertDialog dialog;

    public TextDialogDismissListener(TextView view, AlertDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);
        if (dialog != null) {
            dialog.dismiss();
        }
        view.postDelayed(new TextClickReenableRunnable(view), 600);
    }
}
