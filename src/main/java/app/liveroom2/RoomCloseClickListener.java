/*
 * Handles the live room's close button. The view is made unclickable, then the action depends on
 * whether the room view model is playing. If it is, a paid-live page report is sent and the room
 * layout is reapplied with both flags false; if not, the activity leaves the room. In both cases a
 * click event with the anchor uid and the current user's uid is logged, and ReenableRoomClickTask
 * is posted to run 600 ms later.
 */
package app.liveroom2;

import android.view.View;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import app.account3.AccountRepository;
import app.analytics2.AnalyticsReporter;
import app.analytics.EventLogger;
import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import text.AppUtils;
import app.liveroom.LiveRoomViewModel;

public final class RoomCloseClickListener implements View.OnClickListener {
    public final View view;
    public final LiveRoomActivity presenter;

    public RoomCloseClickListener(View view, LiveRoomActivity liveRoomActivity) {
        this.view = view;
        this.presenter = liveRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        LiveRoomActivity liveRoomActivity = this.presenter;
        LiveRoomViewModel liveRoomViewModel = liveRoomActivity.roomViewModel;
        if (liveRoomViewModel == null) {
            liveRoomViewModel = null;
        }
        if (liveRoomViewModel.isPlaying) {
            String reportAction = AppUtils.stripNoiseChars("clo$se");
            LiveRoomViewModel liveRoomViewModel2 = liveRoomActivity.roomViewModel;
            LiveRoomViewModel liveRoomViewModel3 = liveRoomViewModel2 == null ? null : liveRoomViewModel2;
            String roomInfo = liveRoomViewModel3.getRoomInfo();
            LiveRoomViewModel liveRoomViewModel4 = liveRoomActivity.roomViewModel;
            if (liveRoomViewModel4 == null) {
                liveRoomViewModel4 = null;
            }
            String value = liveRoomViewModel4.ownerSessionId.getValue();
            // A null owner session id is replaced by AppUtils.stripNoiseChars on an empty literal
            // before the report call.
            AnalyticsReporter.reportPaidLivePage(reportAction, roomInfo, value == null ? AppUtils.stripNoiseChars("") : value, 20);
            liveRoomActivity.applyRoomLayout(false, false);
        } else {
            // Only this branch calls leaveRoom; the playing branch keeps the room and changes its
            // layout instead.
            LiveRoomActivity.leaveRoom(liveRoomActivity, false, 3);
        }
        String eventAction = AppUtils.stripNoiseChars("cli$ck");
        BaseRoomParams baseRoomParams = liveRoomActivity.roomParams;
        if (baseRoomParams == null) {
            baseRoomParams = null;
        }
        String anchorUid = baseRoomParams.getAnchorUid();
        // A null anchor uid falls back the same way as the session id above, so the event never
        // receives a null uid from this path.
        if (anchorUid == null) {
            anchorUid = AppUtils.stripNoiseChars("");
        }
        AccountRepository.INSTANCE.getClass();
        String uid = AccountRepository.getUid();
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("liv$e_c%los&e_l'ive(_ro)om"));
        SizeUtils.putTwoTranslated("eve$nt_%act&ion", eventLogger, eventAction, "anc$hor%_ui&d", anchorUid);
        eventLogger.putParam(AppUtils.stripNoiseChars("use$r_u%id"), uid);
        // Every parameter is added to the logger before this call hands it on.
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        // The re-enable task is posted only after both the branch and the logging have run.
        view2.postDelayed(new ReenableRoomClickTask(view2), 600L);
    }
}
