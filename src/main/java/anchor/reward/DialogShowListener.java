/*
 * Starts the auto-dismiss timer when the dialog appears, so the countdown begins when the dialog
 * is displayed rather than when it is created.
 */
package anchor.reward;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import coroutines.CoroutineLauncher;
import app.ui2.LtrDialog;
import unnamed.ChatHelperUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   public final Activity activity;
   public final LtrDialog dialog;

   public DialogShowListener(Activity activity, LtrDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface shownDialog) {
      Activity activity = this.activity;
      // The auto-dismiss coroutine runs in the activity's lifecycle scope
      if (activity instanceof AppCompatActivity) {
         // Only an AppCompatActivity reaches this launch; for any other activity no timer starts,
         // and the dialog stays until it is closed by hand.
         CoroutineLauncher.launch(ChatHelperUtils.lifecycleScope((LifecycleOwner) activity), null, null, new AutoDismissCoroutine(this.dialog, null), 3);
      }
   }
}
