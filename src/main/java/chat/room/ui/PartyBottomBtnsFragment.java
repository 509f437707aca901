/*
 * Bottom button bar of a party room: a fragment that wires a set of view controllers onto its root
 * view and opens the gift panel on room events. onLayoutReady creates the controllers, keeping
 * only the GiftPanelController as presenter, and hands the root view to a LiveRoomActivity host;
 * onDestroyView passes null to that host again. onRoomEvent is delivered on the main thread
 * through the bound event bus and routes gift-panel commands to that presenter, so it relies on
 * onLayoutReady having run first.
 */
package chat.room.ui;

import androidx.fragment.app.FragmentActivity;

import app.collect.AppUtils;
import app.eventbus.BindEventBus;
import app.live.mic2.ApplyMicController;
import app.live.mic2.LiveCameraViewHolder;
import app.live.mic2.MicControl;
import app.live.mic2.MuteSoundControl;
import app.live.model2.ShowGiftEventInfo;
import app.liveroom.ui.GameEntryViewHolder;
import app.liveroom.ui.GiftPanelController;
import app.liveroom.ui.RoomChatButton;
import app.liveroom.ui.RoomMoreViewHolder;
import app.liveroom2.BaseRoomFragment;
import app.liveroom2.LiveRoomActivity;
import app.text.TextDecoder;
import app.util3.AppLogger;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.data.MicGiftUserInfo;
import live.room.model.CallSignalCmdB;
import live.room.ui.CallAbilityController;
import live.room.ui.LiveRoomOverlay;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

@BindEventBus
public final class PartyBottomBtnsFragment extends BaseRoomFragment {
    public GiftPanelController presenter;

    @Override
    public final int getLayoutRes() {
        // The same isParamsValid() check in onLayoutReady decides which controllers are added, so
        // each layout is paired with its own controller set.
        return isParamsValid() ? R.layout.fragment_pushroom_party_bottom_btns : R.layout.fragment_liveroom_party_bottom_btns;
    }

    @Override
    public final void onLayoutReady() {
        // Only this controller is stored; the others are constructed with the root view and this
        // fragment, and no reference to them is kept here.
        this.presenter = new GiftPanelController(this.fragmentRootView, this);
        new MuteSoundControl(this.fragmentRootView, this);
        new MicControl(this.fragmentRootView, this);
        // The invite dialog list is replaced with a new empty ArrayList right after construction.
        new ApplyMicController(this.fragmentRootView, this).inviteDialogs = new ArrayList<>();
        new RoomMoreViewHolder(this.fragmentRootView, this);
        new LiveCameraViewHolder(this.fragmentRootView, this);
        new GameEntryViewHolder(this.fragmentRootView, this);
        // CallAbilityController is added only with valid params, and RoomChatButton is added with
        // valid params or else outside interview mode. So invalid params in interview mode get
        // neither control and get the LiveRoomOverlay below instead.
        if (isParamsValid()) {
            new CallAbilityController(this.fragmentRootView, this);
            new RoomChatButton(this.fragmentRootView, this);
        } else if (!AppUtils.isInterviewMode()) {
            new RoomChatButton(this.fragmentRootView, this);
        }
        if (AppUtils.isInterviewMode()) {
            new LiveRoomOverlay(this.fragmentRootView, this, TextDecoder.stripNoiseChars("vid$eo_%par&ty"), 8);
        }
        FragmentActivity fragmentActivity = this.hostActivity;
        // The host is cast only when it is a LiveRoomActivity; any other host skips the
        // registration.
        LiveRoomActivity liveRoomActivity = fragmentActivity instanceof LiveRoomActivity ? (LiveRoomActivity) fragmentActivity : null;
        if (liveRoomActivity != null) {
            liveRoomActivity.setBottomRootView(this.fragmentRootView);
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentActivity fragmentActivity = this.hostActivity;
        // Passing null here means the activity is no longer handed this fragment's destroyed view.
        LiveRoomActivity liveRoomActivity = fragmentActivity instanceof LiveRoomActivity ? (LiveRoomActivity) fragmentActivity : null;
        if (liveRoomActivity != null) {
            liveRoomActivity.setBottomRootView(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Lifecycle trace only: a debug line under a TextDecoder-produced tag on pause, and
        // onResume does the same on resume.
        AppLogger.instance.debug(TextDecoder.stripNoiseChars("Roo$mPa%rty&Bot'tom(Btn)Fra*gme+nt"), TextDecoder.stripNoiseChars("onP$aus%e"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.instance.debug(TextDecoder.stripNoiseChars("Roo$mPa%rty&Bot'tom(Btn)Fra*gme+nt"), TextDecoder.stripNoiseChars("onR$esu%me"));
    }

    /**
     * Two commands are handled. 8207 opens the gift panel through showGiftPanelDefaults(presenter,
     * false, 63), and 8216 opens it with the values of a ShowGiftEventInfo payload; any other
     * command is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(CallSignalCmdB callSignalCmdB) {
        ShowGiftEventInfo showGiftEventInfo;
        int i = callSignalCmdB.command;
        if (i != 8207) {
            if (i == 8216) {
                Object obj = callSignalCmdB.data;
                // A payload of another type, or null, ends the handling without opening the panel.
                if (obj instanceof ShowGiftEventInfo) {
                    showGiftEventInfo = (ShowGiftEventInfo) obj;
                } else {
                    showGiftEventInfo = null;
                }
                if (showGiftEventInfo == null) {
                    return;
                }
                GiftPanelController giftPanelController = this.presenter;
                String str = showGiftEventInfo.giftId;
                String str2 = showGiftEventInfo.giftGroup;
                String str3 = showGiftEventInfo.targetUser;
                MicGiftUserInfo micGiftUserInfo = showGiftEventInfo.micGiftUserInfo;
                int i2 = showGiftEventInfo.selectedIndex;
                boolean z = showGiftEventInfo.openBag;
                // All six fields are passed as they are, so a null giftId or targetUser reaches
                // showGiftPanel unchanged.
                giftPanelController.showGiftPanel(str, str2, str3, micGiftUserInfo, i2, z);
            }
        } else {
            GiftPanelController.showGiftPanelDefaults(this.presenter, false, 63);
        }
    }
}
