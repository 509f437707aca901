package app.chat.session3;

import android.view.View;

/**
 * Makes the view clickable again after the delay set by GiftRankClickListener.
 */
public final class ReEnableClickRunnable implements Runnable {
   public final View view;

   public ReEnableClickRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
