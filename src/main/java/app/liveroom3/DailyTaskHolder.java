/*
 * Drives the daily task card inside a live room. bindView launches TaskStatusFetcher in the
 * lifecycle scope, and that coroutine stores the fetched task in task and calls bindViews.
 * bindViews inflates the ViewStub, looks up the card views and attaches ClaimClickListener. For
 * status 1 it then shows the progress text and starts TaskProgressLoop; for any other status it
 * calls showCompleted. TaskProgressLoop and ClaimClickListener read task, progressView and
 * progressText directly, so these fields are state shared between the holder and its coroutines.
 */
package app.liveroom3;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import concurrent.BuildersKt;
import app.live2.BaseLiveController;
import text.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.lib_commons.model.DailyTaskModel;
import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel;
import chat.streammet.videocall.lib_commons.widget.CustomProgressView;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

public final class DailyTaskHolder extends BaseLiveController {
    public View bgView;
    public TextView progressText;
    public CustomProgressView progressView;
    public final View rootView;
    /** The root view ({@link #rootView}) under the name bindViews inflates the task stub from. */
    public final View contentView;
    /**
     * Null until the first bindViews call, then kept. Later calls skip findViewById on the stub,
     * which is no longer in the hierarchy after it has been inflated.
     */
    public View stubView;
    /**
     * Set by TaskStatusFetcher before bindViews runs. TaskProgressLoop changes its status to 2
     * when the goal is reached, which ClaimClickListener checks on click.
     */
    public UserDailyTaskModel task;
    public TextView titleText;

    public DailyTaskHolder(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
        this.rootView = view;
        this.contentView = view;
    }

    public static final void bindViews(DailyTaskHolder dailyTaskHolder) {
        if (dailyTaskHolder.stubView == null) {
            View inflate = ((ViewStub) dailyTaskHolder.contentView.findViewById(chat.beltevik.videocall.R.id.viewStubDailyTask)).inflate();
            dailyTaskHolder.stubView = inflate;
        }
        // Each view field stays null when stubView is null, and every later use of these fields
        // checks for null first.
        dailyTaskHolder.progressText = dailyTaskHolder.stubView != null ? (TextView) dailyTaskHolder.stubView.findViewById(chat.beltevik.videocall.R.id.tv_watch_live_progress) : null;
        dailyTaskHolder.titleText = dailyTaskHolder.stubView != null ? (TextView) dailyTaskHolder.stubView.findViewById(chat.beltevik.videocall.R.id.tv_title) : null;
        dailyTaskHolder.bgView = dailyTaskHolder.stubView != null ? dailyTaskHolder.stubView.findViewById(chat.beltevik.videocall.R.id.ivWatchLiveBg) : null;
        dailyTaskHolder.progressView = dailyTaskHolder.stubView != null ? (CustomProgressView) dailyTaskHolder.stubView.findViewById(chat.beltevik.videocall.R.id.pbWatchLiveTime) : null;
        View view = dailyTaskHolder.stubView;
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(chat.beltevik.videocall.R.id.rootRoomTask);
            if (frameLayout != null) {
                frameLayout.setOnClickListener(new ClaimClickListener(frameLayout, dailyTaskHolder));
            }
        }
        UserDailyTaskModel userDailyTaskModel = dailyTaskHolder.task;
        if (userDailyTaskModel != null) {
            // Only the first item is shown. An empty item list throws here, and the exception
            // reaches TaskStatusFetcher's catch, which prints it.
            DailyTaskModel dailyTaskModel = userDailyTaskModel.getItems().get(0);
            if (userDailyTaskModel.getStatus() == 1) {
                TextView textView = dailyTaskHolder.progressText;
                if (textView != null) {
                    // For example, collect 3 and target 10 show as "3/10" followed by a space and
                    // the minutes string.
                    textView.setText(dailyTaskModel.getCollect() + "/" + dailyTaskModel.getTarget() + " " + ResourceUtils.getStringById(chat.beltevik.videocall.R.string.time_min));
                }
                // The loop runs in the owner's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(dailyTaskHolder.lifecycleOwner), null, null, new TaskProgressLoop(dailyTaskModel, dailyTaskHolder, null), 3);
            } else {
                dailyTaskHolder.showCompleted();
            }
        }
    }

    @Override
    public final void bindView(View view) {
        // The view argument is not used; the fetched task decides what bindViews shows.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new TaskStatusFetcher(this, null), 3);
    }

    @Override
    public final void onRelease() {
    }

    /**
     * Puts the card into its finished state: the bar is full at 1.0, the title and progress texts
     * are swapped for reward strings, and the progress text gets a fixed colour. It is called from
     * bindViews and from TaskProgressLoop.
     */
    public final void showCompleted() {
        CustomProgressView customProgressView = this.progressView;
        if (customProgressView != null) {
            customProgressView.setProgress(1.0f);
        }
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setText(ResourceUtils.getStringById(chat.beltevik.videocall.R.string.title_get_reward));
        }
        TextView textView2 = this.progressText;
        if (textView2 != null) {
            textView2.setText(ResourceUtils.getStringById(chat.beltevik.videocall.R.string.progress_free_call));
        }
        TextView textView3 = this.progressText;
        if (textView3 != null) {
            textView3.setTextColor(Color.parseColor(StringDecoder.stripNoiseChars("#ff$ea7%b")));
        }
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo liveRoomInfo) {
    }
}
