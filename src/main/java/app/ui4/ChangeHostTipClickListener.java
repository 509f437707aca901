/*
 * Handles a tap by showing the change-host deduction tip anchored at the activity's changeHostTip
 * icon. It then posts ChangeHostTipReenableTask with the stored view to run after 600 ms.
 */
package app.ui4;

import android.view.View;
import android.widget.ImageView;

import app.account.AnchorIncomeActivity;

import chat.streammet.videocall.R;

import app.call.tasks.ChatHelper;

public final class ChangeHostTipClickListener implements View.OnClickListener {
    public final View view;
    public final AnchorIncomeActivity context;
    public final AnchorIncomeActivity activity;

    public ChangeHostTipClickListener(ImageView view, AnchorIncomeActivity context, AnchorIncomeActivity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Clickability is cleared before the tip is shown, so repeated taps cannot open more tips
        // while it stays cleared.
        view.setClickable(false);
        AnchorIncomeActivity activity = this.activity;
        ImageView changeHostTip = activity.changeHostTip;
        String string = activity.getString(R.string.change_host_deduction_tip);
        ChatHelper.showTip(context, changeHostTip, string);
        view.postDelayed(new ChangeHostTipReenableTask(view), 600L);
    }
}
