/*
 * Opens MyLanguageActivity from the settings screen on a click of the given text view, holding
 * that view unclickable until LanguageReenableRunnable runs on it.
 */
package app.ui4;

import app.account.SettingActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.internal.activity.me.MyLanguageActivity;

import java.util.Map;

public final class OpenLanguageClickListener implements View.OnClickListener {
    public final SettingActivity context;
    public final View clickedView;

    public OpenLanguageClickListener(TextView textView, SettingActivity settingActivity) {
        this.clickedView = textView;
        this.context = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The guard applies to the view given to the constructor, not to the view argument of
        // onClick.
        View v = this.clickedView;
        // Ignore repeated clicks until the view is re-enabled 600 ms later.
        v.setClickable(false);
        Map<String, String> map = MyLanguageActivity.languageNames;
        SettingActivity settingActivity = this.context;
        settingActivity.startActivity(new Intent(settingActivity, MyLanguageActivity.class));
        v.postDelayed(new LanguageReenableRunnable(v), 600L);
    }
}
