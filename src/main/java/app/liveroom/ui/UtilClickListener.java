/*
 * Handles taps on the utility layout. A tap makes the layout unclickable, posts a CodedStatus with
 * code 4143, and schedules ReEnableClickRunnable on the layout after 600 ms. LiveUtilPanel hides
 * the layout when it receives that status.
 */
package app.liveroom.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.eventbus.EventBus;
import app.evromex.CodedStatus;

public final class UtilClickListener implements android.view.View.OnClickListener {
    public final View layout;

    public UtilClickListener(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // Blocks repeated taps until the delayed runnable re-enables the view.
        this.layout.setClickable(false);
        EventBus eventBus = EventBus.instance;
        EventBus.post(new CodedStatus(4143, null));
        this.layout.postDelayed(new ReEnableClickRunnable(this.layout), 600L);
    }
}
