/*
 * Click handler that disables its bound text view, shows the hide-face tip anchored to the page's
 * hideFace view, then posts ReenableHideFaceRunnable on that view 600 ms later.
 */
package app.ui4;

import app.account.AnchorIncomeActivity;
import app.call.tasks.ChatHelper;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class HideFaceTipListener implements View.OnClickListener {

    public final AnchorIncomeActivity pageHost;

    public final AnchorIncomeActivity tipHost;

    public final View view;

    public HideFaceTipListener(TextView view, AnchorIncomeActivity tipHost, AnchorIncomeActivity pageHost) {
        this.view = view;
        this.tipHost = tipHost;
        this.pageHost = pageHost;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Clicks are switched off before the tip is shown, so quick repeated taps cannot stack
        // several tips while the delay runs.
        view.setClickable(false);
        ChatHelper.showTip(tipHost, pageHost.hideFace, pageHost.getString(R.string.text_hide_face_tips));
        view.postDelayed(new ReenableHideFaceRunnable(view), 600L);
    }
}
