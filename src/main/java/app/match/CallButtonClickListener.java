package app.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.misc.ViewUtils;
import app.prefs.AppPreferences;
import app.text.AppUtils;

import chat.beltevik.videocall.R;

/**
 * Hides the guide and clears one stored flag. Unless a second stored flag is true, it also shows
 * the call tip inside the second child of the card list.
 */
public final class CallButtonClickListener implements View.OnClickListener {

  public final View view;

  public CallButtonClickListener(FrameLayout view, MatchFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  public final MatchFragment fragment;

  @Override
  public void onClick(View v) {
    view.setClickable(false); // block repeated clicks until the reset runs
    ViewUtils.makeGone(fragment.guideLayout);
    AppPreferences.getPrefs().putBoolean(AppUtils.stripNoiseChars("fir$st_%ent&er_'mat(ch"), false);
    if (!AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("cli$ck_%mat&ch_'cal(l"), false)) {
      ViewGroup viewGroup = fragment.cardList;

      // Some views are retrieved from layout and may be null; guard carefully.
      View v2 = viewGroup != null ? viewGroup.getChildAt(1) : null;
      LinearLayout linearLayout = v2 != null ? (LinearLayout) v2.findViewById(R.id.ln_call_tip) : null;
      ViewUtils.makeVisible(linearLayout);
    }

    // Re-enable the view after a short delay.
    view.postDelayed(new CallClickResetRunnable(view), 600L);
  }
}
