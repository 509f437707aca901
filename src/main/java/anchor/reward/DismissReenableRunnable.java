/*
 * Restores a view's clickability; posted with a delay so a click handler can block repeat taps.
 */
package anchor.reward;

import android.view.View;

public final class DismissReenableRunnable implements Runnable {
   public final View view;

   public DismissReenableRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
