/*
 * Bottom button bar of a game live room, registered on the event bus. onLayoutReady keeps a
 * GiftPanelController as presenter and picks the other controllers by isParamsValid(). The valid
 * case adds only a chat button. The other case adds a mic control and, outside interview mode,
 * chat and call buttons. Both cases add a gem box and a more holder. onRoomEvent opens the gift
 * panel for event types 8207 and 8216.
 */
package chat.room.ui;

import android.view.View;

import app.eventbus.RegisterEventBus;
import app.live.mic2.MicControl;
import app.live.model2.ShowGiftEventInfo;
import app.liveroom.ui.GiftPanelController;
import app.liveroom.ui.RoomChatButton;
import app.liveroom.ui.RoomMoreViewHolder;
import app.liveroom2.BaseRoomFragment;
import app.liveroom3.GemBoxController;
import app.liveroom3.RoomCallButtonController;
import app.text.AppUtils;
import chat.beltevik.videocall.R;
import live.room.model.CallSignalCmdB;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RegisterEventBus
public final class LiveRoomGameBottomFragment extends BaseRoomFragment {
    /**
     * Created first in onLayoutReady and read by onRoomEvent for both handled types.
     */
    public GiftPanelController presenter;

    @Override
    public final int getLayoutRes() {
        // The layout follows the same isParamsValid switch as the controller choice in
        // onLayoutReady.
        return isParamsValid() ? R.layout.fragment_pushroom_game_bottom_btns : R.layout.fragment_liveroom_game_bottom_btns;
    }

    @Override
    public final void onLayoutReady() {
        View view = this.rootView;
        if (view == null) {
            view = null;
        }
        this.presenter = new GiftPanelController(view, this);
        if (isParamsValid()) {
            View view2 = this.rootView;
            if (view2 == null) {
                view2 = null;
            }
            new RoomChatButton(view2, this);
        } else {
            View view3 = this.rootView;
            if (view3 == null) {
                view3 = null;
            }
            new MicControl(view3, this);
            // In interview mode this branch keeps only the mic control, with no chat or call
            // button.
            if (!AppUtils.isInterviewMode()) {
                View view4 = this.rootView;
                if (view4 == null) {
                    view4 = null;
                }
                new RoomChatButton(view4, this);
                View view5 = this.rootView;
                if (view5 == null) {
                    view5 = null;
                }
                new RoomCallButtonController(view5, this);
            }
        }
        View view6 = this.rootView;
        if (view6 == null) {
            view6 = null;
        }
        new GemBoxController(view6, this);
        View view7 = this.rootView;
        if (view7 == null) {
            view7 = null;
        }
        new RoomMoreViewHolder(view7, this);
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Nothing to load here; all setup happens in onLayoutReady.
     */
    @Override
    public final void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(CallSignalCmdB callSignalCmdB) {
        GiftPanelController giftPanelController = null;
        // Type 8207 always opens the panel with false and 63 and ignores the event's data.
        // LiveRoomBottomFragment reads a Boolean from the data for the same type.
        if (callSignalCmdB.type == 8207) {
            GiftPanelController giftPanelController2 = this.presenter;
            if (giftPanelController2 != null) {
                giftPanelController = giftPanelController2;
            }
            GiftPanelController.showGiftPanelDefaults(giftPanelController, false, 63);
        } else if (callSignalCmdB.type == 8216) {
            Object obj = callSignalCmdB.data;
            ShowGiftEventInfo showGiftEventInfo = null;
            // Type 8216 whose payload is not a ShowGiftEventInfo does nothing.
            if (obj instanceof ShowGiftEventInfo) {
                showGiftEventInfo = (ShowGiftEventInfo) obj;
            }
            if (showGiftEventInfo != null) {
                GiftPanelController giftPanelController3 = this.presenter;
                if (giftPanelController3 != null) {
                    giftPanelController = giftPanelController3;
                }
                giftPanelController.showGiftPanel(showGiftEventInfo.openBag, showGiftEventInfo.giftId, showGiftEventInfo.giftGroup, showGiftEventInfo.targetUser, showGiftEventInfo.micGiftUserInfo, showGiftEventInfo.selectedIndex);
            }
        }
    }
}
