/*
 * Reacts to page changes in the reward dialog's pager, and logs every selected position. Positions
 * 0 and 1 each set the dialog's selectedTab to their own decoded value and report a show event
 * with that page's detail string, plus the room type and mode type from the dialog's room params.
 * They then set tabBackground's selected state to false or true. Any other position changes
 * nothing after logging.
 */
package app.dialog5;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.log.LogHelper;
import app.text.AppUtils;
import app.analytics2.AnalyticsReporter;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.live.RoomModeType;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

public final class RewardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PlayGameRewardDialog dialog;

    public RewardPageChangeCallback(PlayGameRewardDialog playGameRewardDialog) {
        this.dialog = playGameRewardDialog;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);

        int index = PlayGameRewardDialog.INITIAL_INDEX;
        LogHelper.appendAndLog("cli$ck %pos&iti'on (= ", new StringBuilder(), i, AppLogger.instance, "AN");
        if (i == 0) {
            this.dialog.selectedTab = AppUtils.decode("dai$ly");
            String event = AppUtils.decode("sho$w");
            String eventDetail = AppUtils.decode("day$_pa%cka&ge");
            BaseRoomParams roomParams = this.dialog.getRoomParams();
            // Without room params the room type is reported as -1 and the mode type as
            // RoomModeType.MODE_NONE; both are turned into strings for the report.
            String roomType = String.valueOf(roomParams != null ? roomParams.getRoomType() : -1);
            BaseRoomParams roomParams2 = this.dialog.getRoomParams();
            AnalyticsReporter.reportEvent(event, eventDetail, null, roomType, null, String.valueOf(roomParams2 != null ? Integer.valueOf(roomParams2.getModeType()) : RoomModeType.MODE_NONE), 20);
            // The selected state switches the tab background between its two looks: false for page
            // 0, true for page 1.
            ImageView imageView = this.dialog.tabBackground;
            (imageView != null ? imageView : null).setSelected(false);
        } else if (i == 1) {
            this.dialog.selectedTab = AppUtils.decode("wee$kly");
            String event2 = AppUtils.decode("sho$w");
            String eventDetail2 = AppUtils.decode("wee$k_p%ack&age");
            BaseRoomParams roomParams3 = this.dialog.getRoomParams();
            String roomType2 = String.valueOf(roomParams3 != null ? roomParams3.getRoomType() : -1);
            BaseRoomParams roomParams4 = this.dialog.getRoomParams();
            AnalyticsReporter.reportEvent(event2, eventDetail2, null, roomType2, null, String.valueOf(roomParams4 != null ? Integer.valueOf(roomParams4.getModeType()) : RoomModeType.MODE_NONE), 20);
            ImageView imageView2 = this.dialog.tabBackground;
            (imageView2 != null ? imageView2 : null).setSelected(true);
        }
    }
}
