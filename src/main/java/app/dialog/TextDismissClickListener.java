/*
 * Click handler for a text view that closes an LtrDialog: it disables the view, dismisses the
 * dialog and posts TextDismissClickReenableRunnable 600 ms later, so repeat taps are ignored
 * meanwhile.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

public final class TextDismissClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public TextDismissClickListener(TextView view, LtrDialog ltrDialog) {
        this.view = view;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        this.dialog.dismiss();
        view.postDelayed(new TextDismissClickReenableRunnable(view), 600);
    }
}
