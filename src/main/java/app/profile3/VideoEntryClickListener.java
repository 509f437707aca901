/*
 * Opens GoodCaseVideoActivity with a fixed string argument when the video entry is tapped. It then
 * blocks further taps on the entry for 600 ms through VideoReenableClickTask.
 */
package app.profile3;

import app.account.GoodCaseVideoActivity;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.RecyclerListBinding4;

import app.text.AppUtils;

public final class VideoEntryClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final RecyclerListBinding4 this$0;

    public VideoEntryClickListener(TextView $this_apply, RecyclerListBinding4 this$0) {
        this.$this_apply = $this_apply;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View it) {
        View view = this.$this_apply;
        view.setClickable(false);
        // The activity is started with the context of the binding's content view, not that of the
        // tapped view.
        GoodCaseVideoActivity.Launcher.start(this$0.contentView.getContext(), AppUtils.stripNoiseChars("VID$EO"));
        view.postDelayed(new VideoReenableClickTask(view), 600L);
    }
}
