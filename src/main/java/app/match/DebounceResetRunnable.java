/*
 * Runnable that DebouncedClickListener posts to make the image view clickable again.
 */
package app.match;

import android.view.View;

public final class DebounceResetRunnable implements Runnable {

  public final View view;

  public DebounceResetRunnable(View view) { this.view = view; }

  @Override
  public void run() {
    view.setClickable(true);
  }
}
