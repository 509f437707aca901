/*
 * Runs a stored no-argument callback whenever the dialog it is attached to is cancelled.
 */
package callui;

import android.content.DialogInterface;

import app.dialog.ActiveResumeAction;

public final class CancelListener implements DialogInterface.OnCancelListener {

    /**
     * Typed as a generic Function0. It is only ever set from the ActiveResumeAction passed to the
     * constructor, and it is invoked once per cancel.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public CancelListener(ActiveResumeAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        callback.invoke();
    }
}
