/*
 * Opens the web page activity at WebPageActivity.PAGE_URL from a dialog button, dismisses the
 * dialog and blocks repeated taps on the button.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.match.notify.WebPageActivity;
import app.ui2.LtrDialog;

public final class DismissAndTrackClickListener implements View.OnClickListener {
   public final View view;
   public final Context context;
   public final LtrDialog dialog;

   @Override
   public final void onClick(View clicked) {
      // The button stays unclickable until TrackClickReenableRunnable, posted 600 ms later, runs
      // for this view.
      this.view.setClickable(false);
      String key = WebPageActivity.KEY;
      // The activity is started before the dialog is dismissed, using the context passed to the
      // constructor rather than the dialog's own.
      WebPageActivity.Launcher.start(this.context, WebPageActivity.PAGE_URL, false, null, null, null, 60);
      this.dialog.dismiss();
      View reenabled = this.view;
      reenabled.postDelayed(new TrackClickReenableRunnable(reenabled), 600L);
   }

   public DismissAndTrackClickListener(TextView view, FragmentActivity context, LtrDialog dialog) {
      this.view = view;
      this.context = context;
      this.dialog = dialog;
   }
}
