/*
 * Passes each selected time straight to the activity's income adapter through updateTime, together
 * with the activity itself.
 */
package app.ui4;

import app.account.AnchorIncomeActivity;

import app.dialog4.TimeSelectListener;

public final class TimeTickListener implements TimeSelectListener {
    public final AnchorIncomeActivity activity;

    public TimeTickListener(AnchorIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelected(long time) {
        int flag = AnchorIncomeActivity.NO_FLAG;
        AnchorIncomeActivity activity = this.activity;
        activity.getIncomeAdapter().updateTime(activity, time);
    }
}
