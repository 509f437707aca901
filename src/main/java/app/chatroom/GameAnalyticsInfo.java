/*
 * Supplies room values for game analytics events. Each getter reads the shared RoomTracker
 * singleton only while the activity on top of ActivityStack is a LiveRoomActivity. Otherwise it
 * returns the stripNoiseChars fallback instead. entryType is a mutable static that
 * SocialGameCallback sends as a string in both of its events.
 */
package app.chatroom;

import app.analytics4.RoomTracker;

import app.liveroom2.LiveRoomActivity;

import app.text.AppUtils;

import app.util3.ActivityStack;

public final class GameAnalyticsInfo {

    /**
     * Starts at 2 and can be changed from anywhere, since it is public and static; events read
     * whatever value it holds when they are built.
     */
    public static int entryType = 2;

    public static String getModeType() {
        ActivityStack.instance.getClass();
        String modeType;
        if (ActivityStack.getTopActivityFromStack() instanceof LiveRoomActivity) {
            RoomTracker.INSTANCE.getClass();
            modeType = String.valueOf(RoomTracker.modeType);
        } else {
            modeType = AppUtils.stripNoiseChars("");
        }
        return modeType;
    }

    public static String getLiveId() {
        ActivityStack.instance.getClass();
        if (ActivityStack.getTopActivityFromStack() instanceof LiveRoomActivity) {
            RoomTracker.INSTANCE.getClass();
            String str = RoomTracker.liveId;
            // A null liveId falls back to the same value as being outside a live room, so callers
            // never get null.
            if (str != null) {
                return str;
            }
        }
        return AppUtils.stripNoiseChars("");
    }

    public static String getRoomId() {
        ActivityStack.instance.getClass();
        if (ActivityStack.getTopActivityFromStack() instanceof LiveRoomActivity) {
            RoomTracker.INSTANCE.getClass();
            String str = RoomTracker.roomId;
            // A null roomId is handled like liveId above and falls back instead of returning null.
            if (str != null) {
                return str;
            }
        }
        return AppUtils.stripNoiseChars("");
    }
}
