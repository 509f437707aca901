/*
 * Re-enables clicks on a view; CloseSettingsClickListener posts it 600 ms after disabling that
 * view.
 */
package app.liveroom3;

import android.view.View;

public final class ResetClickableTask2 implements Runnable {
   public final View view;

   public ResetClickableTask2(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
