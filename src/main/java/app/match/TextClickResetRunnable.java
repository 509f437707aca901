/*
 * Runnable that TextClickListener posts to restore clickability on its text view.
 */
package app.match;

import android.view.View;

public final class TextClickResetRunnable implements Runnable {

  public final View view;

  public TextClickResetRunnable(View view) { this.view = view; }

  @Override
  public void run() {
    view.setClickable(true);
  }
}
