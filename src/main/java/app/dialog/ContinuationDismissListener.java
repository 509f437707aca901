/*
 * Resumes a suspended coroutine with true when the dialog it is attached to is dismissed.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class ContinuationDismissListener implements DialogInterface.OnDismissListener {

    public final CancellableContinuation<Boolean> continuation;

    public ContinuationDismissListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Resumes only while the continuation is active. A continuation that was already resumed
        // or cancelled is not resumed again, and kotlinx.coroutines would reject a second resume.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.TRUE);
        }
    }
}
