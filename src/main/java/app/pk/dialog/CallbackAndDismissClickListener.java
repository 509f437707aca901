/*
 * Handles a tap on a dialog button. It makes the button unclickable, runs an optional callback,
 * dismisses the dialog, and then posts CallbackAndDismissReenableRunnable on the button 600 ms
 * later.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import app.callback.Action;
import app.live.pk.RoomDialogLauncher;
import app.ui2.LtrDialog;

/**
 * Click listener for button that invokes callback and dismisses the dialog
 */
public final class CallbackAndDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Action callback;
    public final LtrDialog dialog;

    /**
     * The RoomDialogLauncher is stored as a plain Action, and onClick calls only invoke() on it.
     */
    public CallbackAndDismissClickListener(TextView view, LtrDialog dialog, RoomDialogLauncher callback) {
        this.view = view;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        // Because the callback is read into a local and null-checked, a null callback skips
        // straight to the dismiss.
        Action cb = callback;
        if (cb != null) {
            cb.invoke();
        }
        dialog.dismiss();
        view.postDelayed(new CallbackAndDismissReenableRunnable(view), 600);
    }
}
