/*
 * On a tap, disables clicks on the stored TextView, calls MatchFragment.loadMoreIfNeeded for the
 * fragment, and posts TextClickResetRunnable to that view after 600 ms.
 */
package app.match;

import android.view.View;
import android.widget.TextView;

public final class TextClickListener implements View.OnClickListener {

  public final View view;

  public TextClickListener(TextView view, MatchFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  public final MatchFragment fragment;

  @Override
  public void onClick(View v) {
    view.setClickable(false); // block repeated clicks until the reset runs
    MatchFragment.loadMoreIfNeeded(fragment);
    view.postDelayed(new TextClickResetRunnable(view), 600L);
  }
}
