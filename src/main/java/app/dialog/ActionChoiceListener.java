package app.dialog;

import android.app.Dialog;

import dialogchain.DialogActionCallback;
import kotlin.coroutines.Continuation;

/**
 * The report flow's sheet callback: turns the sheet's rows into one ActionChoice for the waiting
 * flow, as ReportBlockDialogCallback does with ReportChoice: the report row (primary) gives
 * Report, the block row (secondary) Block, both after dismissing the sheet; a cancel gives Cancel.
 * The flow hides the unlike row, so onAction has nothing to do.
 */
public final class ActionChoiceListener implements DialogActionCallback {
    public final Continuation<ActionChoice> continuation;

    public ActionChoiceListener(Continuation<ActionChoice> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAction() {
    }

    @Override
    public final void onPrimary(Dialog dialog) {
        dialog.dismiss();
        continuation.resumeWith(ActionChoice.Report);
    }

    @Override
    public final void onSecondary(Dialog dialog) {
        dialog.dismiss();
        continuation.resumeWith(ActionChoice.Block);
    }

    @Override
    public final void onCancel() {
        continuation.resumeWith(ActionChoice.Cancel);
    }
}
