package app.dialog;

import android.content.DialogInterface;

/**
 * Reports true to the waiting caller whenever the attached dialog is dismissed.
 */
public final class VersionUpdateDismissListener implements DialogInterface.OnDismissListener {
    public VersionUpdateDismissListener(ContinuationTypes.Continuation2<? super Boolean> continuation) {
        this.continuation = (ContinuationTypes.Continuation2<Boolean>) continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        continuation.resumeWith(Boolean.TRUE);
    }

    public final ContinuationTypes.Continuation2<Boolean> continuation;
}
