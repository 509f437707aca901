/*
 * Forwards a cancel of a report dialog, from back press or an outside touch, to
 * ReportOptionListener.onDismissed. It passes the stored dialog rather than the DialogInterface
 * the framework supplies, and both constructors fill the same two fields.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.ReportOptionHandler;
import app.ui2.LtrDialog;

public final class ReportCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public final ReportOptionListener listener;

    public ReportCancelListener(ReportOptionHandler reportOptionHandler, LtrDialog ltrDialog) {
        this.listener = reportOptionHandler;
        this.dialog = ltrDialog;
    }

    /** The form the report flow builds it by, with its plain ReportOptionListener. */
    public ReportCancelListener(ReportOptionListener listener, LtrDialog ltrDialog) {
        this.listener = listener;
        this.dialog = ltrDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // This fires on cancel only, so a plain dismiss() does not reach here.
        this.listener.onDismissed(this.dialog);
    }
}
