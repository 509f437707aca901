/*
 * Click handler that shows the GiftRankDialog, reusing one already registered under its tag, and
 * then logs a click event. The clicked view is made unclickable first, and a ReEnableClickRunnable
 * is posted on it 600 ms later in every case.
 */
package app.chat.session3;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventLogger;
import app.gift.GiftRankDialog;
import app.text.StringDecoder;
import app.tracking.AnalyticsSender;

public final class GiftRankClickListener implements View.OnClickListener {
   public final View view;
   public final GiftPanelFragment fragment;

   public GiftRankClickListener(ImageView view, GiftPanelFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View clicked) {
      View view = this.view;
      // Done before any other step, so further taps are not handled until the view is made
      // clickable again.
      view.setClickable(false);
      int stable = GiftRankDialog.$stable;
      FragmentActivity activity = this.fragment.getActivity();
      // With no activity, or one that is finishing or destroyed, the dialog step is skipped, but
      // the event is still logged and the delayed runnable is still posted.
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(supportFragmentManager);
         Fragment existing = supportFragmentManager.findFragmentByTag(StringDecoder.stripNoiseChars("Luc$kyG%ift&Ran'kDi(alo)g"));
         // The tag lookup lets an existing dialog be passed to the transaction instead of adding a
         // second GiftRankDialog under the same tag.
         if (existing != null) {
            transaction.kt(existing);
         } else {
            transaction.cY(0, new GiftRankDialog(), StringDecoder.stripNoiseChars("Luc$kyG%ift&Ran'kDi(alo)g"), 1);
         }

         transaction.eG(true, true);
      }

      String action = StringDecoder.stripNoiseChars("cli$ck");
      EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("liv$e_l%uck&y_g'ift(_ra)nk"));
      logger.putParam(StringDecoder.stripNoiseChars("eve$nt_%act&ion"), action);
      AnalyticsSender.instance.track(logger, false, 3);
      // Blocks repeated taps for a short while.
      view.postDelayed(new ReEnableClickRunnable(view), 600L);
   }
}
