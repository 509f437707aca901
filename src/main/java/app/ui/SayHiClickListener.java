/*
 * Handles a tap on a video card's say-hi icon. It finds the card's video entry and logs the tap.
 * Only when the adapter's context is a FragmentActivity, it chooses an action from interview mode,
 * the entry's greeting status and the current account: pass a SayHiSendTask to kii.dq_2.aM and
 * call ShutdownTask, open a chat, or open the VIP purchase page. A second analytics report follows
 * in interview mode, for status 1, and for other statuses except 0 and 2 when the account is a
 * repurchase account. The icon stays unclickable for 600 ms after each tap.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.analytics2.AnalyticsReporter;
import app.push.PushChannel;
import app.mode.AppMode;
import app.dialog.ShutdownTask;
import app.galvivia.FollowRelation;
import app.galvivia.PayLauncher;
import app.text.DecodedLog;
import message.MessageWay;
import app.text.AppUtils;
import app.text.BagCountUtils;
import app.ui.binding.ItemRoomBinding;
import app.util3.AppLogger;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import upload.SayHiSendTask;

public final class SayHiClickListener implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter viewModel;
    public final ItemRoomBinding holder;

    public SayHiClickListener(ImageView view, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding placeholderHiddenCardVideoLayoutBinding) {
        this.view = view;
        this.viewModel = recoVideoAdapter;
        this.holder = placeholderHiddenCardVideoLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity;
        View view2 = this.view;
        view2.setClickable(false);

        ItemRoomBinding placeholderHiddenCardVideoLayoutBinding = holder;
        ConstraintLayout constraintLayout = placeholderHiddenCardVideoLayoutBinding.root;
        RecoVideoAdapter recoVideoAdapter = this.viewModel;

        RecoVideoEntity videoItem = RecoVideoAdapter.findVideoByTag(recoVideoAdapter, constraintLayout);
        if (videoItem != null) {
            EventLogger eventLogger = RecoVideoAdapter.buildVideoEvent(videoItem);
            String USER_ACTION = AppUtils.stripNoiseChars("sub$_ac%tio&n");
            String SAY_HI = AppUtils.stripNoiseChars("say$_hi");

            eventLogger.putParam(USER_ACTION, SAY_HI);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            Context context = recoVideoAdapter.context;
            // Without a FragmentActivity, nothing happens after the first event: no send, chat or
            // second report.
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                String uid = videoItem.getUid();
                if (uid == null) {
                    uid = AppUtils.stripNoiseChars("");
                }

                int greetingStatus2 = videoItem.getGreetingStatus();
                PushChannel channel = PushChannel.VideoTab;
                MessageWay source = MessageWay.FromVideoTab;
                EventScene scene = EventScene.VideoTab;
                // Built once and shared by both send branches; it holds the entry and the card's
                // right icon and say-hi views.
                SayHiResultHandler resultHandler = new SayHiResultHandler(videoItem,
                        placeholderHiddenCardVideoLayoutBinding.iconRightView, placeholderHiddenCardVideoLayoutBinding.sayHiView);
                boolean isInterviewMode = AppMode.isInterviewMode();
                FollowRelation sourceInfo = recoVideoAdapter.sourceInfo;
                // Interview mode skips every status check and opens the chat on the VideoTab
                // channel; each other chat opened here uses MatchWall.
                if (!isInterviewMode) {
                    AppLogger logger = AppLogger.instance;
                    String SAY_HI_UTIL = AppUtils.stripNoiseChars("Say$HiU%til");
                    DecodedLog.appendAndLog("cli$ck %cha&tIc', s(tat)us:", new StringBuilder(), greetingStatus2, SAY_HI_UTIL);

                    // Status 0 passes a new SayHiSendTask and the activity's lifecycle coroutine
                    // scope to kii.dq_2.aM, then calls ShutdownTask for the same uid.
                    if (greetingStatus2 == 0) {
                        kii.dq_2.aM(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                                new SayHiSendTask(source, uid, activity, scene, resultHandler, null), 3);
                        ShutdownTask.companion.getClass();
                        ShutdownTask.Companion.shutdown(activity, uid);
                    } else if (greetingStatus2 != 1) {
                        if (greetingStatus2 != 2) {
                            AccountRepository.INSTANCE.getClass();
                            if (!AccountRepository.isKicked()) {
                                UserInfo currentUserInfo2 = AccountRepository.getCurrentUserInfo();
                                // A null current user counts as not repurchase, so the greeting is
                                // sent.
                                if (currentUserInfo2 == null || !currentUserInfo2.isRepurchase()) {
                                    kii.dq_2.aM(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                                            new SayHiSendTask(source, uid, activity, scene, resultHandler, null), 3);
                                    ShutdownTask.companion.getClass();
                                    ShutdownTask.Companion.shutdown(activity, uid);
                                } else {
                                    BagCountUtils.openChat(activity, uid, PushChannel.MatchWall, sourceInfo, 16);
                                }
                            } else {
                                BagCountUtils.openChat(activity, uid, PushChannel.MatchWall, sourceInfo, 16);
                            }
                        } else {
                            // The VIP page receives the VideoTab scene and the video's uid.
                            PayLauncher.jumpToVipBuyPage(activity, AppUtils.stripNoiseChars("2"), scene, uid);
                        }
                    } else {
                        BagCountUtils.openChat(activity, uid, PushChannel.MatchWall, sourceInfo, 16);
                    }
                } else {
                    BagCountUtils.openChat(activity, uid, channel, sourceInfo, 16);
                }
                // The status and the current user are read again here instead of reusing
                // greetingStatus2, so the report condition uses values read after the action.
                int greetingStatus3 = videoItem.getGreetingStatus();
                AccountRepository.INSTANCE.getClass();
                UserInfo currentUserInfo3 = AccountRepository.getCurrentUserInfo();
                boolean z2 = currentUserInfo3 != null && currentUserInfo3.isRepurchase();
                // By Java precedence this reads as interview, or status 1, or (status neither 0
                // nor 2 and a repurchase account). Example: status 5 with a repurchase account is
                // reported, while status 5 with a kicked account that is not a repurchase account
                // opens a chat with no report.
                if (AppMode.isInterviewMode() || greetingStatus3 == 1 || greetingStatus3 != 0 && greetingStatus3 != 2 && z2) {
                    String CLICK_IM2 = AppUtils.stripNoiseChars("cli$ck_%im");
                    String ROLE2 = AppUtils.stripNoiseChars(videoItem.isReal() ? "anc$hor" : "rob$ot");
                    String uid22 = videoItem.getUid();
                    if (uid22 == null) {
                        uid22 = AppUtils.stripNoiseChars("");
                    }
                    String itemId2 = videoItem.getItemId();
                    if (itemId2 == null) {
                        itemId2 = AppUtils.stripNoiseChars("");
                    }

                    // Sends ServerClock time and the adapter's static session id, like the call
                    // and live listeners.
                    AnalyticsReporter.reportVideoWallScan(CLICK_IM2, ROLE2, uid22, itemId2, String.valueOf(recoVideoAdapter.getPlayer().getDuration()),
                            String.valueOf(RecoVideoAdapter.ServerClock.currentServerTime()), RecoVideoAdapter.sessionId);
                }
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
