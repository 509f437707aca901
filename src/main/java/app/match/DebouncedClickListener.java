/*
 * On a tap, makes the stored view unclickable, calls MatchScanFragment.dismissScanning for the
 * host, and posts DebounceResetRunnable to that view 600 ms later.
 */
package app.match;

import android.view.View;
import android.widget.ImageView;

public final class DebouncedClickListener implements View.OnClickListener {

  public final MatchScanFragment host;

  public final View view;

  public DebouncedClickListener(ImageView view, MatchScanFragment host) {
    this.view = view;
    this.host = host;
  }

  @Override
  public void onClick(View v) {
    view.setClickable(false);
    MatchScanFragment.dismissScanning(host);
    view.postDelayed(new DebounceResetRunnable(view), 600L);
  }
}
