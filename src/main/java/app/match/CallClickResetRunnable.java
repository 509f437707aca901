/*
 * Runnable posted by CallButtonClickListener that makes its stored view clickable again.
 */
package app.match;

import android.view.View;

public final class CallClickResetRunnable implements Runnable {

  public final View view;

  public CallClickResetRunnable(View view) { this.view = view; }

  @Override
  public void run() {
    view.setClickable(true);
  }
}
