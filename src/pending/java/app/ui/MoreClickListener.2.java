package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventLogger;
import app.dialog.ReportDialogs;
import app.text.AppUtils;
import app.ui.binding.ItemRoomBinding;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

/**
 * Handles a tap on the more button. It logs the tap, then opens the report dialog for the video's
 * user, with a callback that holds the adapter and the item.
 */
public final class MoreClickListener implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter viewModel;
    public final ItemRoomBinding holder;

    public MoreClickListener(ImageView view, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding placeholderHiddenCardVideoLayoutBinding) {
        this.view = view;
        this.viewModel = recoVideoAdapter;
        this.holder = placeholderHiddenCardVideoLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity;
        View view2 = this.view;
        view2.setClickable(false);

        RecoVideoAdapter recoVideoAdapter = this.viewModel;

        RecoVideoEntity videoItem = RecoVideoAdapter.findVideoByTag(recoVideoAdapter, holder.root);
        if (videoItem != null) {
            EventLogger eventLogger = RecoVideoAdapter.buildVideoEvent(videoItem);
            String USER_ACTION = AppUtils.stripNoiseChars("sub$_ac%tio&n");
            String MORE_BT = AppUtils.stripNoiseChars("mor$e");

            eventLogger.putParam(USER_ACTION, MORE_BT);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            Context context = recoVideoAdapter.context;
            // A context that is not a FragmentActivity gets the event log but no dialog.
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                String uid = videoItem.getUid();

                // The callback is given the adapter and this exact item, so whatever it does after
                // the dialog applies to the card that was tapped.
                ReportDialogs.reportWithCallback(activity, uid == null ? AppUtils.stripNoiseChars("") : uid, new ReportBlockCallback(recoVideoAdapter, videoItem));
            }
        }
        // Re-enable the view shortly afterwards to ignore repeated taps.
        view2.postDelayed(new Runnable() {
            @Override
            public final void run() {
                view2.setClickable(true);
            }
        }, 600L);
    }
}
