/*
 * On click, makes the view unclickable, dismisses the reward dialog held by the host through
 * dismissQuietly, and posts ClickReenableTask on the view after 600 ms.
 */
package app.dialog5;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {

    public ThrottledClickListener(View view, PlayGameRewardDialog playGameRewardDialog) {
        this.holder = playGameRewardDialog;
        this.view = view;
    }

    public final View view;

    public final PlayGameRewardDialog holder;

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        PlayGameRewardDialog.dismissQuietly(holder.rewardDialog);
        view2.postDelayed(new ClickReenableTask(view2), 600L);
    }
}
