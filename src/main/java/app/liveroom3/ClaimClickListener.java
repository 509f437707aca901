/*
 * Click handler for the daily task frame. It posts EventBus event 4126 when the holder's task has
 * status 2, and it switches off clicks on that frame for 600 ms.
 */
package app.liveroom3;

import app.eventbus.EventBus;

import android.view.View;
import android.widget.FrameLayout;

import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel;

public final class ClaimClickListener implements View.OnClickListener {
    public final View $this_run;
    public final DailyTaskHolder this$0;

    public ClaimClickListener(FrameLayout frameLayout, DailyTaskHolder dailyTaskHolder) {
        this.$this_run = frameLayout;
        this.this$0 = dailyTaskHolder;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.$this_run;
        // Clicks are turned off before anything else, so repeated taps do nothing. The same view
        // is passed to ReenableClickRunnable, which is posted 600 ms later.
        view2.setClickable(false);
        UserDailyTaskModel userDailyTaskModel = this.this$0.task;
        if (userDailyTaskModel != null && userDailyTaskModel.getStatus() == 2) {
            EventBus.post(4126, null);
        }
        view2.postDelayed(new ReenableClickRunnable(view2), 600L);
    }
}
