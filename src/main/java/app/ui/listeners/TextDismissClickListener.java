/*
 * Click listener that dismisses its dialog and blocks taps on the stored TextView for 600 ms,
 * restored by TextDismissReenableRunnable.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

public final class TextDismissClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public TextDismissClickListener(TextView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Clickability is turned off before dismiss so a second tap inside the delay does nothing.
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new TextDismissReenableRunnable(view), 600L);
    }
}
