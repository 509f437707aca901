/*
 * Finishes a BeautySettingsActivity on click, making the view unclickable before finish() and
 * posting a ClickFinishReenable on that view with a 600 ms delay, so taps in between are not
 * handled.
 */
package app.ui4;

import app.account.BeautySettingsActivity;

import android.view.View;

public final class ClickFinish implements View.OnClickListener {
    public final View view;
    public final BeautySettingsActivity activity;
    public ClickFinish(View view, BeautySettingsActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        this.activity.finish();
        // Re-enable the view after a short delay to block repeated taps
        this.view.postDelayed(new ClickFinishReenable(this.view), 600L);
    }
}
