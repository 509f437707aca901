package app.ui4;

import app.account.AnchorIncomeActivity;
import app.call.tasks.ChatHelper;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

/**
 * Shows the "not focus" tip anchored on the noVoice view.
 */
public final class NotFocusTipListener implements View.OnClickListener {

    public final AnchorIncomeActivity pageHost;

    public final AnchorIncomeActivity tipHost;

    public final View view;

    public NotFocusTipListener(TextView view, AnchorIncomeActivity tipHost, AnchorIncomeActivity pageHost) {
        this.view = view;
        this.tipHost = tipHost;
        this.pageHost = pageHost;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Disabling the view until the posted task runs 600 ms later stops rapid taps from
        // stacking several tips.
        view.setClickable(false);
        ChatHelper.showTip(tipHost, pageHost.noVoice, pageHost.getString(R.string.text_not_focus_tips));
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }
}
