/*
 * Click handler that disables its bound image view, shows the missed-call tip anchored to the
 * page's missCallIcon, then posts ReenableMissCallRunnable on that view 600 ms later.
 */
package app.ui4;

import app.account.AnchorIncomeActivity;
import app.call.tasks.ChatHelper;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class MissCallTipListener implements View.OnClickListener {

    public final AnchorIncomeActivity pageHost;

    public final AnchorIncomeActivity tipHost;

    public final View view;

    public MissCallTipListener(ImageView view, AnchorIncomeActivity tipHost, AnchorIncomeActivity pageHost) {
        this.view = view;
        this.tipHost = tipHost;
        this.pageHost = pageHost;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Clicks are switched off before the tip is shown, so quick repeated taps cannot stack
        // several tips during the 600 ms delay.
        view.setClickable(false);
        ChatHelper.showTip(tipHost, pageHost.missCallIcon, pageHost.getString(R.string.miss_call_time_tip));
        view.postDelayed(new ReenableMissCallRunnable(view), 600L);
    }
}
