package app.chat.floatwindow;

import java.util.List;

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

/**
 * The live room kept playing outside its screen (the float window and picture-in-picture): where it
 * was opened from, its room type and info, and the channel and session state the global live
 * controller enters it with.
 */
public final class GlobalLiveParamModel {
    /** Where the room was opened from (the report source). */
    public final String from;
    public final int roomType;
    public final LiveRoomInfo roomInfo;

    public LiveChannelInfo channelInfo;
    /** Uids of the live wall, in its order, for the game started from the float window. */
    public List<?> uids;
    public String firstLiveId;
    public String sessionId;
    public boolean muteSound;

    public GlobalLiveParamModel(String from, int roomType, LiveRoomInfo roomInfo) {
        this.from = from;
        this.roomType = roomType;
        this.roomInfo = roomInfo;
    }

    public LiveChannelInfo getChannelInfo() {
        return channelInfo;
    }
}
