/*
 * Handles a tap by showing the hang-up time tip, taken from R.string.hung_up_time_tip, anchored at
 * the activity's hungUpIcon. It then posts HangUpTipReenableTask with the stored view after 600
 * ms.
 */
package app.ui4;

import android.view.View;
import android.widget.ImageView;

import app.account.AnchorIncomeActivity;

import chat.streammet.videocall.R;

import app.call.tasks.ChatHelper;

public final class HangUpTipClickListener implements View.OnClickListener {
    public final View view;
    public final AnchorIncomeActivity context;
    public final AnchorIncomeActivity activity;

    public HangUpTipClickListener(ImageView view, AnchorIncomeActivity context, AnchorIncomeActivity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        AnchorIncomeActivity activity = this.activity;
        ImageView hungUpIcon = activity.hungUpIcon;
        String string = activity.getString(R.string.hung_up_time_tip);
        // context supplies the tip's Context, while activity supplies the anchor view and the
        // string; both have the same type and may be the same object.
        ChatHelper.showTip(context, hungUpIcon, string);
        view.postDelayed(new HangUpTipReenableTask(view), 600L);
    }
}
