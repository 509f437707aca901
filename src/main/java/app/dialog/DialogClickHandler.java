/*
 * Click listener for an LtrDialog whose mode is fixed by the constructor used: mode 0 passes the
 * dialog to a one-argument callback, and mode 1 dismisses the dialog and then runs a no-argument
 * action.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.lorrirel.VideoCallPayDismissAction;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui2.LtrDialog;

public final class DialogClickHandler implements View.OnClickListener {
   public final Dialog dialog;
   public final Function callback;
   public final int mode;

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         ((Function1)this.callback).invoke(this.dialog);
         break;
      default:
         Function0 action = (Function0)this.callback;
         this.dialog.dismiss();
         action.invoke();
      }

   }

   public DialogClickHandler(VideoCallPayDismissAction action, LtrDialog dialog) {
      this.mode = 0;
      // onClick invokes this action through a Function1 cast, so VideoCallPayDismissAction must
      // implement Function1.
      this.callback = action;
      this.dialog = dialog;
   }

   public DialogClickHandler(LtrDialog dialog, Function0 action) {
      this.mode = 1;
      this.dialog = dialog;
      this.callback = action;
   }
}
