package app.dialog;

import android.content.DialogInterface;

import coroutines.Continuation2;

/**
 * Resumes the waiting continuation with true whenever the dialog is dismissed, whatever closed it.
 */
public final class DismissResumer implements DialogInterface.OnDismissListener {

    public final Continuation2<Boolean> continuation;

    public DismissResumer(Continuation2<? super Boolean> continuation) {
        this.continuation = (Continuation2<Boolean>) continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Continuation2<Boolean> continuation2 = this.continuation;
        continuation2.resumeWith(true);
    }

}
