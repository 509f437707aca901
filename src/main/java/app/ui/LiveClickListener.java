/*
 * Handles a tap on a video card's container. If the adapter's player is not ready, the tap pauses
 * it and hides the card's action icon. If it is ready and the adapter is not compact, a live video
 * with the global live-and-game switch on starts a game through a GameController and is reported;
 * any other video goes to the adapter's reportClick. The container is locked against taps for 600
 * ms in every case.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics2.AnalyticsReporter;
import app.call2.GameController;
import app.main.MainVPComponent;
import app.misc.ViewUtils;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.ui.binding.ItemRoomBinding;
import app.util.CollectionUtils;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import com.beltevik.lib.appjoint.AppJoint;

public final class LiveClickListener implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter viewModel;
    public final ItemRoomBinding holder;

    public LiveClickListener(ConstraintLayout view, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding placeholderHiddenCardVideoLayoutBinding) {
        this.view = view;
        this.viewModel = recoVideoAdapter;
        this.holder = placeholderHiddenCardVideoLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);

        ItemRoomBinding placeholderHiddenCardVideoLayoutBinding = holder;
        ConstraintLayout constraintLayout = placeholderHiddenCardVideoLayoutBinding.root;
        RecoVideoAdapter recoVideoAdapter = this.viewModel;

        RecoVideoEntity videoItem = RecoVideoAdapter.findVideoByTag(recoVideoAdapter, constraintLayout);
        if (videoItem != null) {
            // Readiness is checked before compact mode, so a player that is not ready is paused
            // even in compact mode.
            if (recoVideoAdapter.getPlayer().isReady()) {
                if (!recoVideoAdapter.compactMode) {
                    // Both the entry's live flag and the static MainVPComponent.liveAndGameEnabled
                    // must be true; if either is false the tap goes to reportClick like an
                    // ordinary video.
                    if (videoItem.isLivingStatus() && MainVPComponent.liveAndGameEnabled) {
                        AppJoint.Companion.getClass();
                        Object objB5 = AppJoint.b5.b5(GameController.class);
                        // A null lookup result throws IllegalStateException, so the tap fails here
                        // instead of falling back to reportClick.
                        if (objB5 == null) {
                            throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e").toString());
                        }
                        GameController gameController = (GameController) objB5;

                        // The adapter's context is cast to Activity without a check, so this path
                        // needs an adapter built with an Activity context.
                        Activity activity = (Activity) recoVideoAdapter.context;
                        String FROM_IMAGE = AppUtils.stripNoiseChars("fro$m_i%mag&e");
                        String[] uids = new String[1];
                        String uid = videoItem.getUid();
                        uids[0] = uid == null ? AppUtils.stripNoiseChars("") : uid;
                        // The game gets a one-element list holding the video's uid, with a null
                        // uid replaced by the stripped empty literal.
                        GameController.DefaultArgs.startGameWithDefaults(gameController, activity, null, FROM_IMAGE, -1, CollectionUtils.toArrayList(uids), 0, null, null, null, 480);
                        String CLICK_LIVE = AppUtils.stripNoiseChars("cli$ck_%liv&e");
                        String ROLE = AppUtils.stripNoiseChars(videoItem.isReal() ? "anc$hor" : "rob$ot");
                        String uid2 = videoItem.getUid();
                        if (uid2 == null) {
                            uid2 = AppUtils.stripNoiseChars("");
                        }
                        String itemId = videoItem.getItemId();
                        if (itemId == null) {
                            itemId = AppUtils.stripNoiseChars("");
                        }

                        // This report is sent only after the game start call returns, using
                        // ServerClock time and the adapter's static session id.
                        AnalyticsReporter.reportVideoWallScan(CLICK_LIVE, ROLE, uid2, itemId, String.valueOf(recoVideoAdapter.getPlayer().getDuration()), String.valueOf(RecoVideoAdapter.ServerClock.currentServerTime()), RecoVideoAdapter.sessionId);
                    } else {
                        RecoVideoAdapter.reportClick(recoVideoAdapter, videoItem);
                    }
                }
            } else {
                recoVideoAdapter.getPlayer().pause();
                ItemRoomBinding placeholderHiddenCardVideoLayoutBinding2 = this.holder;
                ViewUtils.makeGone(placeholderHiddenCardVideoLayoutBinding2.actionIcon);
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
