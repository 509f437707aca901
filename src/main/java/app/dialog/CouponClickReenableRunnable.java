/*
 * Restores clickability of the stored view when run, ending the click lock set before it was
 * posted.
 */
package app.dialog;

import android.view.View;

public final class CouponClickReenableRunnable implements Runnable {
   public final View view;

   @Override
   public final void run() {
      this.view.setClickable(true);
   }

   public CouponClickReenableRunnable(View view) {
      this.view = view;
   }
}
