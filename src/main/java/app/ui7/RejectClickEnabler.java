/*
 * Runnable that makes its view clickable again when run; the reject click listener posts it 600 ms
 * after a tap.
 */
package app.ui7;

import android.view.View;

public final class RejectClickEnabler implements Runnable {
   public final View view;

   public RejectClickEnabler(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
