/*
 * Handles a tap on a video card's call view. It finds the card's video entry through the adapter,
 * reports the tap twice through separate analytics paths, and starts a call to the video's user
 * only when the adapter's context is a FragmentActivity. The view is made unclickable first and
 * re-enabled by a runnable posted 600 ms later, whether or not an entry was found.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventLogger;
import app.analytics2.AnalyticsReporter;
import app.call4.CallHelper;
import app.constants.AppConstants;
import app.text.AppUtils;
import app.ui.binding.ItemRoomBinding;
import androidx.fragment.app.FragmentActivity;
import app.video.flow.VideoReporter;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import com.opensource.svgaplayer.SVGAImageView;

public final class CallClickListener implements View.OnClickListener {

    /**
     * The view that is locked and unlocked around each tap; the view passed to onClick is not
     * used.
     */
    public final View view;
    public final RecoVideoAdapter viewModel;
    /**
     * Card binding whose root view is what the adapter's video lookup receives.
     */
    public final ItemRoomBinding holder;

    public CallClickListener(SVGAImageView view, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding placeholderHiddenCardVideoLayoutBinding) {
        this.view = view;
        this.viewModel = recoVideoAdapter;
        this.holder = placeholderHiddenCardVideoLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        RecoVideoAdapter recoVideoAdapter = this.viewModel;
        // A null result skips all reporting and the call, but the delayed re-enable at the end
        // still runs.
        RecoVideoEntity videoItem = RecoVideoAdapter.findVideoByTag(recoVideoAdapter, holder.root);
        if (videoItem != null) {
            EventLogger eventLogger = RecoVideoAdapter.buildVideoEvent(videoItem);
            String USER_ACTION = AppUtils.stripNoiseChars("sub$_ac%tio&n");
            String CALL_BT = AppUtils.stripNoiseChars("cal$l_b%t");

            eventLogger.putParam(USER_ACTION, CALL_BT);
            // The event gets one extra parameter pair before it goes to the ShowOptions defaults
            // helper; reportVideoWallScan below is a separate second report.
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            String CLICK_CALL = AppUtils.stripNoiseChars("cli$ck_%cal&l");
            String ROLE = AppUtils.stripNoiseChars(videoItem.isReal() ? "anc$hor" : "rob$ot");
            String reportUid = videoItem.getUid();
            // A null uid or item id is replaced by the stripped empty literal, here and for each
            // id below.
            String reportUidValue = reportUid == null ? AppUtils.stripNoiseChars("") : reportUid;
            String reportItemId = videoItem.getItemId();

            // Sends the player's duration read at tap time, the current server time and the
            // adapter's static session id.
            AnalyticsReporter.reportVideoWallScan(
                    CLICK_CALL, ROLE,
                    reportUidValue,
                    reportItemId == null ? AppUtils.stripNoiseChars("") : reportItemId,
                    String.valueOf(recoVideoAdapter.getPlayer().getDuration()),
                    String.valueOf(RecoVideoAdapter.ServerClock.currentServerTime()),
                    RecoVideoAdapter.sessionId
            );
            int i2 = VideoReporter.playCount;
            String rawUid = videoItem.getUid();
            String uid = rawUid == null ? AppUtils.stripNoiseChars("") : rawUid;
            String rawItemId = videoItem.getItemId();
            VideoReporter.reportCallClick(uid, rawItemId == null ? AppUtils.stripNoiseChars("") : rawItemId);

            Context context = recoVideoAdapter.context;

            // Without a FragmentActivity context the tap is only reported and no call starts.
            if (context instanceof FragmentActivity) {
                EventScene eventScene = EventScene.VideoTab;

                // The static AppConstants.value is overwritten before the call starts: a non-empty
                // stripped literal for a live video, the stripped empty literal otherwise, so code
                // reading it afterwards sees the value set by the last tapped card.
                if (videoItem.isLivingStatus()) {
                    String ps = AppConstants.value;
                    AppConstants.value = AppUtils.stripNoiseChars("Vid$eoT%ab");
                } else {
                    String ch = AppConstants.value;
                    AppConstants.value = AppUtils.stripNoiseChars("");
                }
                FragmentActivity activity = (FragmentActivity) context;
                String uid2 = videoItem.getUid();
                // The scene is VideoTab in both branches; whether an experience call is allowed
                // comes from the video entry.
                CallHelper.startNetCall(activity, uid2 == null ? AppUtils.stripNoiseChars("") : uid2, null, eventScene, null,
                        null, 0L, null, videoItem.getCanExperienceCall(), null, null, 0, null, null, 65000);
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
