/*
 * Bottom button bar of a live room, registered on the event bus. isParamsValid() picks both the
 * layout and the controller set. One branch adds mic mute, call ability, overlay and PK
 * controllers. The other adds a call button and, outside interview mode, a wish gift controller.
 * Both branches add chat, gift panel, more, util, tool panel and game dialog controllers. initData
 * inflates the tools-more stub at most once per view. Events of type 8207 and 8216 open the gift
 * panel through the presenter kept from onLayoutReady.
 */
package chat.room.ui;

import android.view.View;
import android.view.ViewStub;

import app.eventbus.RegisterEventBus;
import app.game2.GameDialogHolder;
import app.live.model2.ShowGiftEventInfo;
import app.live.pk.PkRoomController;
import app.liveroom.ui.GiftPanelController;
import app.liveroom.ui.LiveUtilPanel;
import app.liveroom.ui.RoomChatButton;
import app.liveroom.ui.RoomMoreViewHolder;
import app.liveroom.ui.WishGiftController;
import app.liveroom2.BaseRoomFragment;
import app.liveroom3.RoomCallButtonController;
import app.strings.StringDecoder;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.R;
import live.room.model.CallSignalCmdB;
import live.room.ui.CallAbilityController;
import live.room.ui.LiveRoomOverlay;
import live.room.ui.LiveRoomToolPanel;
import live.room.ui.MicMuteController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RegisterEventBus
public final class LiveRoomBottomFragment extends BaseRoomFragment {
    /**
     * Created in onLayoutReady and used by onRoomEvent for both handled event types.
     */
    public GiftPanelController presenter;
    /**
     * A ViewStub is removed from its parent once inflated. initData therefore uses getParent() to
     * tell whether it still needs inflating.
     */
    public ViewStub toolsMoreStub;

    @Override
    public final int getLayoutRes() {
        // The same isParamsValid check chooses the controllers in onLayoutReady, so each layout
        // must contain the views its controller set expects.
        return isParamsValid() ? R.layout.fragment_pushroom_bottom_btns : R.layout.fragment_liveroom_bottom_btns;
    }

    @Override
    public final void onLayoutReady() {
        View view = this.rootView;
        if (view == null) {
            view = null;
        }
        // Each controller is built on the root view with this fragment and is not stored. Only the
        // gift panel controller is kept, as presenter.
        new RoomChatButton(view, this);
        View view2 = this.rootView;
        if (view2 == null) {
            view2 = null;
        }
        this.presenter = new GiftPanelController(view2, this);
        if (isParamsValid()) {
            View view3 = this.rootView;
            if (view3 == null) {
                view3 = null;
            }
            new MicMuteController(view3, this);
            View view4 = this.rootView;
            if (view4 == null) {
                view4 = null;
            }
            new CallAbilityController(view4, this);
            View view5 = this.rootView;
            if (view5 == null) {
                view5 = null;
            }
            new LiveRoomOverlay(view5, this, null, 12);
            View view6 = this.rootView;
            if (view6 == null) {
                view6 = null;
            }
            // The PK controller's roomTitle is set to a decoded string straight after
            // construction.
            new PkRoomController(view6, this).roomTitle = StringDecoder.decode("");
        } else {
            View view7 = this.rootView;
            if (view7 == null) {
                view7 = null;
            }
            new RoomCallButtonController(view7, this);
            // In interview mode the wish gift controller is not created.
            if (!AppUtils.isInterviewMode()) {
                View view8 = this.rootView;
                if (view8 == null) {
                    view8 = null;
                }
                new WishGiftController(view8, this);
            }
        }
        View view9 = this.rootView;
        if (view9 == null) {
            view9 = null;
        }
        new RoomMoreViewHolder(view9, this);
        View view10 = this.rootView;
        if (view10 == null) {
            view10 = null;
        }
        new LiveUtilPanel(view10, this);
        View view11 = this.rootView;
        if (view11 == null) {
            view11 = null;
        }
        new LiveRoomToolPanel(view11, this);
        View view12 = this.rootView;
        if (view12 == null) {
            view12 = null;
        }
        GameDialogHolder gameDialogHolder = new GameDialogHolder(view12, this);
        // gameEnabled is switched on after construction, whichever layout branch was taken.
        gameDialogHolder.gameEnabled = true;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
        View view = this.rootView;
        if (view == null) {
            view = null;
        }
        // The stub is inflated only while it still has a parent. A second initData on the same
        // view therefore neither inflates nor logs again.
        ViewStub findViewById = (ViewStub) view.findViewById(R.id.toolsMoreStub);
        this.toolsMoreStub = findViewById;
        if ((findViewById != null ? findViewById.getParent() : null) != null) {
            ViewStub viewStub = this.toolsMoreStub;
            if (viewStub != null) {
                viewStub.inflate();
            }
            AppLogger.INSTANCE.d(StringDecoder.decode("Roo$mBo%tto&mBt'nFr(agm)ent"),
                    StringDecoder.decode("sho$wMo%reT&ool's m(ore)Too*lsS+tub, in-fla.te"));
        }
    }

    /**
     * Delivered on the main thread because showing the gift panel touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(CallSignalCmdB callSignalCmdB) {
        GiftPanelController giftPanelController = null;
        Object obj = callSignalCmdB.data;
        int i6 = callSignalCmdB.type;
        // Only types 8207 and 8216 are handled; any other type returns at once.
        if (i6 != 8207) {
            if (i6 != 8216) {
                return;
            }
            ShowGiftEventInfo showGiftEventInfo = null;
            // Type 8216 carries a ShowGiftEventInfo. A null or differently typed payload is
            // ignored without opening anything.
            if (obj instanceof ShowGiftEventInfo) {
                showGiftEventInfo = (ShowGiftEventInfo) obj;
            }
            if (showGiftEventInfo == null) {
                return;
            }
            GiftPanelController giftPanelController2 = this.presenter;
            GiftPanelController giftPanelController3 = giftPanelController2 != null ? giftPanelController2 : null;
            giftPanelController3.showGiftPanel(showGiftEventInfo.openBag, showGiftEventInfo.giftId, showGiftEventInfo.giftGroup, showGiftEventInfo.targetUser, showGiftEventInfo.micGiftUserInfo, showGiftEventInfo.selectedIndex);
            return;
        }
        Boolean bool = null;
        // Type 8207 carries an optional Boolean. A missing or non-Boolean payload counts as false.
        if (obj instanceof Boolean) {
            bool = (Boolean) obj;
        }
        boolean z = bool != null ? bool.booleanValue() : false;
        GiftPanelController giftPanelController4 = this.presenter;
        if (giftPanelController4 != null) {
            giftPanelController = giftPanelController4;
        }
        // The Boolean and 62 go to showGiftPanelDefaults. LiveRoomGameBottomFragment passes false
        // and 63 for the same event type.
        GiftPanelController.showGiftPanelDefaults(giftPanelController, z, 62);
    }
}
