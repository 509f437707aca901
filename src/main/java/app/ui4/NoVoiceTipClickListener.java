/*
 * Handles a tap by showing the no-voice tip, using R.string.text_no_voice_tips, anchored at the
 * activity's noVoice text view. It then posts NoVoiceTipReenableTask with the stored view after
 * 600 ms.
 */
package app.ui4;

import android.view.View;
import android.widget.TextView;

import app.account.AnchorIncomeActivity;

import chat.streammet.videocall.R;

import app.call.tasks.ChatHelper;

public final class NoVoiceTipClickListener implements View.OnClickListener {
    public final View view;
    public final AnchorIncomeActivity context;
    public final AnchorIncomeActivity activity;

    public NoVoiceTipClickListener(TextView view, AnchorIncomeActivity context, AnchorIncomeActivity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Clickability goes off before the tip appears, so taps during the delay do not show the
        // tip again.
        view.setClickable(false);
        AnchorIncomeActivity activity = this.activity;
        TextView noVoiceTip = activity.noVoice;
        String string = activity.getString(R.string.text_no_voice_tips);
        ChatHelper.showTip(context, noVoiceTip, string);
        view.postDelayed(new NoVoiceTipReenableTask(view), 600L);
    }
}
