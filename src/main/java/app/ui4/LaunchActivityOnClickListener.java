/*
 * Opens IconChangeActivity from the settings screen on a click of the given text view, with that
 * view held unclickable until LaunchReenableRunnable runs on it.
 */
package app.ui4;

import app.account.IconChangeActivity;
import app.account.SettingActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

public final class LaunchActivityOnClickListener implements View.OnClickListener {
    public final SettingActivity context;
    public final View clickedView;

    public LaunchActivityOnClickListener(TextView textView, SettingActivity settingActivity) {
        this.clickedView = textView;
        this.context = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The guard applies to the view given to the constructor; the view passed to onClick is
        // ignored.
        View v = this.clickedView;
        // Ignore repeated clicks until the view is re-enabled 600 ms later.
        v.setClickable(false);
        int defaultState = IconChangeActivity.DEFAULT_STATE;
        SettingActivity settingActivity = this.context;
        settingActivity.startActivity(new Intent(settingActivity, IconChangeActivity.class));
        v.postDelayed(new LaunchReenableRunnable(v), 600L);
    }
}
