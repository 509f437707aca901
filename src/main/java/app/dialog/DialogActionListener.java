/*
 * One click listener that picks its behavior from kind, so target and dialog must hold the types
 * that kind expects, or the casts in onClick throw ClassCastException.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import dialogchain.DialogActionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui2.LtrDialog;

public final class DialogActionListener implements View.OnClickListener {
   public final Object target;
   public final Object dialog;
   public final int kind;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ((Function1)this.target).invoke((Dialog)this.dialog);
         break;
      case 1:
         DialogActionCallback callback = (DialogActionCallback)this.target;
         Dialog shownDialog = (Dialog)this.dialog;
         // Kind 1 reports the cancel to the callback first and then dismisses;
         // ReportBlockDialogCallback.onCancel does not dismiss the dialog itself.
         callback.onCancel();
         shownDialog.dismiss();
         break;
      default:
         Dialog ltrDialog = (LtrDialog)this.target;
         Function0 action = (Function0)this.dialog;
         // Any other kind dismisses first, then runs the Function0 stored in the dialog field.
         ltrDialog.dismiss();
         action.invoke();
      }

   }

   public DialogActionListener(int kind, Object target, Object dialog) {
      this.kind = kind;
      this.target = target;
      this.dialog = dialog;
   }
}
