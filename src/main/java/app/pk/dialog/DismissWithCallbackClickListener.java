/*
 * Same flow as the other dialog-button listeners, but it accepts any Action. On a tap it disables
 * the button, runs the callback if one is given, dismisses the dialog, and posts
 * DismissWithCallbackReenableRunnable 600 ms later.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import app.callback.Action;
import app.ui2.LtrDialog;

/**
 * Click listener for dismissing dialog with callback
 */
public final class DismissWithCallbackClickListener implements View.OnClickListener {
    public final View view;
    public final Action callback;
    public final LtrDialog dialog;

    public DismissWithCallbackClickListener(TextView view, LtrDialog dialog, Action callback) {
        this.view = view;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        Action cb = callback;
        if (cb != null) {
            cb.invoke();
        }
        // Reached whether or not a callback was supplied, so a null callback still closes the
        // dialog.
        dialog.dismiss();
        view.postDelayed(new DismissWithCallbackReenableRunnable(view), 600);
    }
}
