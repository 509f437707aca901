/*
 * Handles a tap on a dialog button by disabling it, running an optional callback, dismissing the
 * dialog, and posting DismissCallbackReenableRunnable on the button 600 ms later.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import app.callback.Action;
import app.live.pk.ClientInitializer;
import app.ui2.LtrDialog;

/**
 * Click listener for button that dismisses dialog and invokes callback
 */
public final class DismissCallbackClickListener implements View.OnClickListener {
    public final View view;
    public final Action callback;
    public final LtrDialog dialog;

    /**
     * The ClientInitializer is kept only as an Action, so onClick can do nothing with it beyond
     * invoke().
     */
    public DismissCallbackClickListener(TextView view, LtrDialog dialog, ClientInitializer callback) {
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
        // dismiss() comes after the callback, so the callback runs while the dialog is still
        // showing.
        dialog.dismiss();
        view.postDelayed(new DismissCallbackReenableRunnable(view), 600);
    }
}
