/*
 * Close-button handler that disables the button, logs a close event, dismisses the dialog and
 * schedules the button's re-enabling.
 */
package anchor.reward;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import report.ReportFlags;
import text.AppUtils;
import app.ui2.LtrDialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

public final class DismissClickListener implements View.OnClickListener {
   public final View view;
   public final Dialog dialog;

   public DismissClickListener(ImageView view, LtrDialog dialog) {
      this.view = view;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      View view = this.view;
      // Block repeated clicks until the dialog is gone
      view.setClickable(false);
      boolean enabled = ReportFlags.enabled;
      ShowOptions.Companion.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("vip$_im%_en&try'_cl(ose")), false, 3);
      dialog.dismiss();
      // Posts DismissReenableRunnable on the same view after 600 ms; until then the view stays
      // non-clickable, so a quick second tap does nothing.
      view.postDelayed(new DismissReenableRunnable(view), 600L);
   }
}
