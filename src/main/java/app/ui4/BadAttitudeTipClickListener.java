/*
 * Handles a tap by showing the bad-attitude deduction tip next to the activity's
 * badAttitudeDeduction text. It then schedules BadAttitudeTipReenableTask on the stored view to
 * run 600 ms later.
 */
package app.ui4;

import android.view.View;
import android.widget.TextView;

import app.account.AnchorIncomeActivity;

import chat.streammet.videocall.R;

import app.call.tasks.ChatHelper;

public final class BadAttitudeTipClickListener implements View.OnClickListener {
    public final View view;
    public final AnchorIncomeActivity context;
    public final AnchorIncomeActivity activity;

    public BadAttitudeTipClickListener(TextView view, AnchorIncomeActivity context, AnchorIncomeActivity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // The stored view, not the clicked argument v, loses clickability first, so further taps
        // are ignored at least until the posted task runs.
        view.setClickable(false);
        AnchorIncomeActivity activity = this.activity;
        TextView badAttitudeDeduction = activity.badAttitudeDeduction;
        String string = activity.getString(R.string.bad_attitude_deduction_tip);
        ChatHelper.showTip(context, badAttitudeDeduction, string);
        view.postDelayed(new BadAttitudeTipReenableTask(view), 600L);
    }
}
