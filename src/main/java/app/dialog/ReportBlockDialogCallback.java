/*
 * Turns the report dialog's button callbacks into a ReportChoice resumed on a suspended
 * continuation: primary gives Report, secondary gives Block and cancel gives Cancel, while
 * onAction does nothing.
 */
package app.dialog;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import dialogchain.DialogActionCallback;

public final class ReportBlockDialogCallback implements DialogActionCallback {
   public final Continuation<ReportChoice> continuation;

   @Override
   public final void onAction() {
   }

   @Override
   public final void onPrimary(Dialog dialog) {
      dialog.dismiss();
      ReportChoice choice = ReportChoice.Report;
      continuation.resumeWith(choice);
   }

   @Override
   public final void onSecondary(Dialog dialog) {
      dialog.dismiss();
      ReportChoice choice = ReportChoice.Block;
      continuation.resumeWith(choice);
   }

   @Override
   public final void onCancel() {
      // Unlike the button handlers, this one leaves the dialog open; DialogActionListener kind 1
      // dismisses it after calling here.
      ReportChoice choice = ReportChoice.Cancel;
      continuation.resumeWith(choice);
   }

   public ReportBlockDialogCallback(SafeContinuation continuation) {
      this.continuation = continuation;
   }
}
