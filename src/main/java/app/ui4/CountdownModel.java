/*
 * Closes the activity on tap: the stored view is made unclickable, the activity is finished, and
 * ReenableClickTask is posted on that view for 600 ms later.
 */
package app.ui4;

import android.view.View;

import app.account.AnchorIncomeActivity;

public final class CountdownModel implements View.OnClickListener {
    public final View view;
    public final AnchorIncomeActivity activity;

    public CountdownModel(View view, AnchorIncomeActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        activity.finish();
        view.postDelayed(new ReenableClickTask(view), 600L);
    }
}
