/*
 * Handles a click by making the stored view unclickable, dismissing the dialog, and making the
 * view clickable again 600 ms later through a posted DismissClickReenableRunnable.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import app.ui2.LtrDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
   public final View view;
   public final LtrDialog dialog;

   @Override
   public final void onClick(View clicked) {
      // Blocks repeat taps while the dismissal is in progress.
      this.view.setClickable(false);
      this.dialog.dismiss();
      View reenabled = this.view;
      reenabled.postDelayed(new DismissClickReenableRunnable(reenabled), 600L);
   }

   public DismissDialogClickListener(ImageView view, LtrDialog dialog) {
      this.view = view;
      this.dialog = dialog;
   }
}
