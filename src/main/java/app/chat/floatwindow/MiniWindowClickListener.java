/*
 * Click handler for the floating live-room window. It records an analytics event with the room
 * type and mode read from the shared FloatWindowManager.currentRoom. It stores the RTC audio
 * mixing position into the room activity's current music. When both a current activity and a
 * current room exist, it fetches the GameController service and calls startGameWithDefaults with
 * the anchor's uid, live id, source and room type. Without an activity or room, only the event and
 * a debug log are written.
 */
package app.chat.floatwindow;

import app.analytics.EventLogger;

import android.app.Activity;
import android.view.View;

import chat.beltevik.videocall.lib_commons.model.MusicInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo;
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import com.beltevik.lib.appjoint.AppJoint;

import analytics.params.SizeUtils;

import app.call2.GameController;

import liveroom.LiveRoomActivity;

import analytics.sender.ShowOptions;

import rtc.RtcDelegate;

import app.call.report.SceneFromHelper;

import text.AppUtils;
import app.text.MessageFormatter;

import app.util3.ActivityStack;
import app.util3.AppLogger;

public final class MiniWindowClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        String action = AppUtils.stripNoiseChars("pip");
        GlobalLiveParamModel currentRoom = FloatWindowManager.currentRoom;
        // With no current room the type is logged as "-1", so the event is still sent.
        String roomTypeText = String.valueOf(currentRoom != null ? currentRoom.roomType : -1);
        String back = AppUtils.stripNoiseChars("bac$k");
        GlobalLiveParamModel currentRoom2 = FloatWindowManager.currentRoom;
        LiveRoomInfo roomInfo;
        Object modeType;
        // The assignment inside the condition reads roomInfo once; a null room or null roomInfo
        // falls back to MODE_NONE.
        if (currentRoom2 != null && (roomInfo = currentRoom2.roomInfo) != null) {
            modeType = roomInfo.getModeType();
        } else {
            modeType = RoomModeType.MODE_NONE;
        }
        String modeTypeText = modeType.toString();
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("liv$e_m%ore&_mi'nim(ize"));
        SizeUtils.putTwoTranslated("eve$nt_%act&ion", eventLogger, action, "roo$m_t%ype", roomTypeText);
        SizeUtils.putTwoTranslated("typ$e", eventLogger, back, "mod$e_t%ype", modeTypeText);
        ShowOptions.defaults.invokeWithDefaults(eventLogger, false, 3);
        AppLogger.INSTANCE.d(AppUtils.stripNoiseChars("xhs$-Ag%ora&Flo'atU(til"), AppUtils.stripNoiseChars("ent$erL%ive&Roo'm"));
        // Only when a room activity is registered and has current music is the RTC audio mixing
        // position copied into its curPosition.
        LiveRoomActivity liveRoomActivity = FloatWindowManager.reportCallback;
        if (liveRoomActivity != null) {
            MusicInfo currentMusic = liveRoomActivity.currentMusic();
            if (currentMusic != null) {
                currentMusic.setCurPosition(RtcDelegate.delegate.getAudioMixingCurrentPosition());
            }
        }
        Activity currentActivity = ActivityStack.currentActivity;
        if (currentActivity != null) {
            // FloatWindowManager.currentRoom is shared static state, so each read of it here is
            // null-checked on its own.
            GlobalLiveParamModel currentRoom3 = FloatWindowManager.currentRoom;
            if (currentRoom3 != null) {
                SceneFromHelper.updateFrom$default(AppUtils.stripNoiseChars("flo$at_%liv&e"), null, 2);
                // Looks up the GameController implementation through AppJoint; a missing
                // implementation throws IllegalStateException with a message naming the interface.
                Object service = AppJoint.b5.b5(GameController.class);
                if (service == null) {
                    String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e");
                    throw new IllegalStateException(message.toString());
                }
                GameController gameController = (GameController) service;
                UserInfo userInfo = new UserInfo();
                LiveRoomInfo roomInfo2 = currentRoom3.roomInfo;
                AnchorInfo anchorInfo;
                String anchorUid;
                if (roomInfo2 != null && (anchorInfo = roomInfo2.getAnchorInfo()) != null) {
                    anchorUid = anchorInfo.getAnchorUid();
                } else {
                    anchorUid = null;
                }
                // A null anchor uid or live id is replaced with a fallback string rather than set
                // as null.
                userInfo.setUid(anchorUid == null ? AppUtils.stripNoiseChars("") : anchorUid);
                String liveId;
                if (roomInfo2 != null) {
                    liveId = roomInfo2.getLiveId();
                } else {
                    liveId = null;
                }
                userInfo.setLiveId(liveId == null ? AppUtils.stripNoiseChars("") : liveId);
                String from = currentRoom3.from;
                int roomType = currentRoom3.roomType;
                GlobalLiveParamModel currentRoom4 = FloatWindowManager.currentRoom;
                // The mask 480 (32 + 64 + 128 + 256) gives the last four arguments their defaults,
                // so the 0 and nulls passed there are ignored; the uid list comes from another
                // null-checked read of currentRoom.
                GameController.DefaultArgs.startGameWithDefaults(gameController, currentActivity, userInfo, from, roomType, currentRoom4 != null ? currentRoom4.uids : null, 0, null, null, null, 480);
            }
        }
    }
}
