/*
 * Restores clickability on a view when run; ThrottledClickListener posts it after a delay to end a
 * click throttle.
 */
package app.chat.ui;

import android.view.View;

public final class ReEnableClickRunnable implements Runnable {
   public ReEnableClickRunnable(View view) {
      super();
      this.view = view;
   }

   public final View view;

   @Override
   public final void run() {
      view.setClickable(true);
   }
}
