/*
 * Runnable that makes its view clickable again when run; the accept click listener posts it 600 ms
 * after a tap.
 */
package app.ui7;

import android.view.View;

public final class ClickEnabler implements Runnable {
   public final View view;

   public ClickEnabler(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
