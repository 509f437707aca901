/*
 * Bridges a dialog's dismissal into a suspended coroutine: when the dialog closes, for whatever
 * reason, the waiting continuation resumes with true.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;

public final class DialogDismissResumeListener implements DialogInterface.OnDismissListener {
    public final Continuation<Boolean> continuation;

    public DialogDismissResumeListener(Continuation<Boolean> continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.continuation.resumeWith(true);
    }
}
