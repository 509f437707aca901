/*
 * Tap handler for a FansRankFragment2 text view. It makes the view unclickable and posts event
 * 8207 with false through ComposeBridge. It then sends an analytics event with the action, room
 * type and mode type, and posts ViewReenableRunnable on the view after 600 ms.
 */
package chat.room.ui;

import android.view.View;
import android.widget.TextView;

import analytics.params.ParamHelper;
import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.camera.impl.ComposeBridge;
import app.liveroom.LiveRoomViewModel;
import app.strings.StringDecoder;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import live.room.model.CallSignalCmdB;

public final class LiveUserListClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final FansRankFragment2 this$0;

    public LiveUserListClickListener(TextView textView, FansRankFragment2 fansRankFragment2) {
        this.$this_apply = textView;
        this.this$0 = fansRankFragment2;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.$this_apply;
        view2.setClickable(false);
        // This is the same event type that LiveRoomBottomFragment answers by calling
        // showGiftPanelDefaults with the Boolean payload, here false.
        ComposeBridge.postEvent(new CallSignalCmdB(8207, Boolean.FALSE));
        String action = StringDecoder.decode("cli$ck");
        LiveRoomViewModel liveRoomViewModel = this.this$0.viewModel;
        LiveRoomInfo value = liveRoomViewModel != null ? liveRoomViewModel.roomInfo.getValue() : null;
        // The room type falls back to -1 when there is no view model or no current room info. For
        // example, a null LiveRoomInfo yields the string "-1".
        String roomType = String.valueOf(value != null ? value.getRoomType() : -1);
        String modeType = StringDecoder.decode("");
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("liv$e_u%ser&_li'st_(up"));
        // The action and the room type are added in one call, and the mode type is added
        // separately on the next line.
        ParamHelper.putParams("eve$nt_%act&ion", eventLogger, action, "roo$mTy%pe", roomType);
        eventLogger.putParam(StringDecoder.decode("mod$e_t%ype"), modeType);
        EventSender.send(eventLogger, false, 3);
        view2.postDelayed(new ViewReenableRunnable(view2), 600L);
    }
}
