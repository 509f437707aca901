/*
 * Click handler that dismisses an LtrDialog and blocks repeat taps on the clicked text view: it
 * turns clickability off, dismisses, then posts DismissClickReenableRunnable to run 600 ms later.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public DismissOnClickListener(TextView view, LtrDialog ltrDialog) {
        this.view = view;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        this.dialog.dismiss();
        view.postDelayed(new DismissClickReenableRunnable(view), 600);
    }
}
