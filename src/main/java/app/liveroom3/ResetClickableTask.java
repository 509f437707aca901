/*
 * Re-enables clicks on a view; PipSettingClickListener posts it 600 ms after disabling that view.
 */
package app.liveroom3;

import android.view.View;

public final class ResetClickableTask implements Runnable {
   public final View view;

   public ResetClickableTask(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
