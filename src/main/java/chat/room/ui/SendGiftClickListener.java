/*
 * Send action of a wish-gift panel that sends the wished gift to the room's anchor. A click first
 * lets PayLauncher try to show a pay screen. Only when it does not is the current wish's gift
 * price compared with the account's coin balance. Too few coins shows a toast in interview mode or
 * posts a CodedStatus event; enough coins configures the fragment's SendGiftController with the
 * anchor as receiver and sends the gift. WantGiftFragment supplies all state used: host activity,
 * current wish, room params, view model and root view.
 */
package chat.room.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account3.AccountRepository;
import app.collect.AppUtils;
import app.eventbus.EventBus;
import app.live.model2.GiftRoundInfo;
import app.live.model2.SceneLabel;
import app.evromex.CodedStatus;
import app.liveroom.ui.PayLauncher;
import app.liveroom.ui.SendGiftController;
import app.text.TextDecoder;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType;
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.data.MicGiftUserInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

public final class SendGiftClickListener implements View.OnClickListener {
    public final View view;
    public final WantGiftFragment screen;

    public SendGiftClickListener(TextView textView, WantGiftFragment wantGiftFragment) {
        this.view = textView;
        this.screen = wantGiftFragment;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        view3.setClickable(false);
        WantGiftFragment wantGiftFragment = this.screen;
        FragmentActivity fragmentActivity = wantGiftFragment.hostActivity;
        String str = null;
        EventScene eventScene = EventScene.LiveRoomPay;
        // When tryShowPay returns true, nothing else happens for this click apart from the delayed
        // reenabler.
        if (!PayLauncher.Companion.tryShowPay(fragmentActivity, eventScene)) {
            GiftRoundInfo giftRoundInfo = wantGiftFragment.currentWish;
            if (giftRoundInfo != null) {
                GiftInfo giftInfo = giftRoundInfo.getGift();
                if (giftInfo != null) {
                    int coinBalance = AccountRepository.INSTANCE.getCoinBalance();
                    // Equal amounts are enough: a gift of 100 coins with a balance of 100 is sent,
                    // while a balance of 99 takes the shortfall branch.
                    if (giftInfo.getDisplayCoins() > coinBalance) {
                        if (AppUtils.isInterviewMode()) {
                            kotlin.Lazy lazyValue = ToastUtils.mainLooperLazy;
                            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.no_enough_gems));
                        } else {
                            BaseRoomParams baseRoomParams = wantGiftFragment.roomParams;
                            // The SceneLabel carries the anchor uid when room params exist and
                            // null otherwise, since str is still null here.
                            EventBus.post(new CodedStatus(4116, new SceneLabel(eventScene, baseRoomParams != null ? baseRoomParams.getAnchorUid() : str)));
                        }
                    } else {
                        SendGiftController sendGiftController = wantGiftFragment.anchorInfo;
                        // With no SendGiftController on the fragment the click does nothing, even
                        // when the coins suffice.
                        if (sendGiftController != null) {
                            LiveRoomInfo liveRoomInfo = wantGiftFragment.viewModel.roomInfo.getValue();
                            AnchorInfo anchorInfo;
                            if (liveRoomInfo != null) {
                                anchorInfo = liveRoomInfo.getAnchorInfo();
                            } else {
                                anchorInfo = null;
                            }
                            View view4 = wantGiftFragment.fragmentRootView;
                            // The effect container is looked up on the activity, so the root
                            // view's context must be an Activity or the cast throws
                            // ClassCastException.
                            FrameLayout frameLayout = (FrameLayout) ((Activity) view4.getContext()).findViewById(R.id.rootEffectContainer);
                            MicGiftUserInfo micGiftUserInfo = new MicGiftUserInfo(0, null, null, null, 31);
                            // Each receiver field falls back to null when the room info or its
                            // anchor info is missing, while the role below is set in every case.
                            micGiftUserInfo.setUid(anchorInfo != null ? anchorInfo.getAnchorUid() : null);
                            micGiftUserInfo.setNickName(anchorInfo != null ? anchorInfo.getNickname() : null);
                            micGiftUserInfo.setAvatarUrl(anchorInfo != null ? anchorInfo.getAvatarUrl() : null);
                            micGiftUserInfo.setRole(TextDecoder.stripNoiseChars("own$er"));
                            BaseRoomParams baseRoomParams = wantGiftFragment.roomParams;
                            String currentAnchorId;
                            if (baseRoomParams == null || (currentAnchorId = baseRoomParams.getAnchorUid()) == null) {
                                currentAnchorId = TextDecoder.stripNoiseChars("");
                            }
                            BaseRoomParams baseRoomParams2 = wantGiftFragment.roomParams;
                            // Room type -1 is used when there are no room params.
                            int roomType = baseRoomParams2 != null ? baseRoomParams2.getRoomType() : -1;
                            sendGiftController.setData(frameLayout, TextDecoder.stripNoiseChars("liv$e"), currentAnchorId, micGiftUserInfo, TextDecoder.stripNoiseChars(""), roomType);
                            // notifyGift runs before sendGift on the same controller, after
                            // setData has given it the container, anchor id and receiver.
                            sendGiftController.notifyGift(giftInfo, 1);
                            String type = SendGiftFromType.WantGiftPanel.getType();
                            BaseRoomParams baseRoomParams3 = wantGiftFragment.roomParams;
                            // from falls back to null through the same str used above.
                            String from = baseRoomParams3 != null ? baseRoomParams3.getFrom() : str;
                            SendGiftController.sendGift(sendGiftController, giftInfo, TextDecoder.stripNoiseChars("gif$t_w%ant"), type, 1, 1, from, null, null,
                                    TextDecoder.stripNoiseChars("sin$gle"), 1, null, null, 0, 7168);
                        }
                    }
                }
            }
        }
        view3.postDelayed(new GiftClickReenabler(view3), 600);
    }
}
