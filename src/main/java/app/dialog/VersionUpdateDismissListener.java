/*
 * Dismiss listener that resumes a suspended coroutine with true whenever the dialog is dismissed,
 * whatever the cause of the dismissal.
 */
package app.dialog;

import android.content.DialogInterface;

public final class VersionUpdateDismissListener implements DialogInterface.OnDismissListener {
    public VersionUpdateDismissListener(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        this.continuation = (kotlin.coroutines.Continuation<Boolean>) continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        continuation.resumeWith(Boolean.TRUE);
    }

    public final kotlin.coroutines.Continuation<Boolean> continuation;
}
