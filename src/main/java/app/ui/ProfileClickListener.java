/*
 * Handles a tap on a video card's name text: it finds the card's video entry, reports the tap
 * through the entry's event logger and the video-wall analytics report, then opens ProfileLauncher
 * for the video's user with the adapter's source info. Repeat taps are blocked for 600 ms.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventLogger;
import app.analytics2.AnalyticsReporter;
import app.profile.ProfileLauncher;
import app.text.AppUtils;
import app.ui.binding.ItemRoomBinding;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

public final class ProfileClickListener implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter viewModel;
    public final ItemRoomBinding holder;

    public ProfileClickListener(TextView view, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding placeholderHiddenCardVideoLayoutBinding) {
        this.view = view;
        this.viewModel = recoVideoAdapter;
        this.holder = placeholderHiddenCardVideoLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);

        RecoVideoAdapter recoVideoAdapter = this.viewModel;
        ConstraintLayout constraintLayout = holder.root;

        RecoVideoEntity videoItem = RecoVideoAdapter.findVideoByTag(recoVideoAdapter, constraintLayout);
        if (videoItem != null) {
            // The logger gets one extra parameter pair before it goes to the ShowOptions defaults
            // helper.
            EventLogger eventLogger = RecoVideoAdapter.buildVideoEvent(videoItem);

            String USER_ACTION = AppUtils.stripNoiseChars("sub$_ac%tio&n");
            String USER_CLICK_PROFILE = AppUtils.stripNoiseChars("use$r_i%nfo&_na'me");

            eventLogger.putParam(USER_ACTION, USER_CLICK_PROFILE);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            String USER_CLICK_PROFILE2 = AppUtils.stripNoiseChars("cli$ck_%pro&fil'e");
            String ROLE = AppUtils.stripNoiseChars(videoItem.isReal() ? "anc$hor" : "rob$ot");
            String uid = videoItem.getUid();
            if (uid == null) {
                uid = AppUtils.stripNoiseChars("");
            }
            String itemId = videoItem.getItemId();
            if (itemId == null) {
                itemId = AppUtils.stripNoiseChars("");
            }

            // The time argument here is the static RecoVideoAdapter.baseServerTime value, not a
            // ServerClock reading as in the call, live and say-hi listeners.
            AnalyticsReporter.reportVideoWallScan(USER_CLICK_PROFILE2, ROLE, uid, itemId,
                    String.valueOf(recoVideoAdapter.getPlayer().getDuration()), String.valueOf(RecoVideoAdapter.baseServerTime), RecoVideoAdapter.sessionId);

            Context context = recoVideoAdapter.context;
            String uid2 = videoItem.getUid();
            if (uid2 == null) {
                uid2 = AppUtils.stripNoiseChars("");
            }
            // The profile opens from the adapter's context with no type check on it, unlike the
            // call and say-hi listeners.
            ProfileLauncher.showPurchase(context, uid2, recoVideoAdapter.sourceInfo, null, null, null, 56);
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
