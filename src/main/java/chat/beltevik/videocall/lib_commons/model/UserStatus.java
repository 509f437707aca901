package chat.beltevik.videocall.lib_commons.model;

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import chat.beltevik.videocall.lib_commons.model.live.LivePlayUrlEntity;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The online state of a user as the status API returns it and the user table stores it: online
 * and busy flags (as the server's strings), the user status code and, while the user is live, the
 * room type, play URL, channel and whether the room is part-open.
 */
public final class UserStatus {
    @SerializedName("uid")
    private String uid;
    @SerializedName("is_online")
    private String isOnline;
    @SerializedName("is_busy")
    private String isBusy;
    @SerializedName("room_type")
    private int roomType;
    @SerializedName("user_status")
    private int userStatus;
    @SerializedName("live_play_url")
    private LivePlayUrlEntity livePlayUrl;
    @SerializedName("live_channel_info")
    private LiveChannelInfo liveChannelInfo;
    @SerializedName("live_part_open")
    private boolean livePartOpen;
    /** Whether the current user may greet this user (0, 1, 2 as the greeting button reads it). */
    @SerializedName("greeting_status")
    private int greetingStatus;

    public UserStatus() {
    }

    public UserStatus(String uid, String isOnline, String isBusy, int roomType, int userStatus, LivePlayUrlEntity livePlayUrl, LiveChannelInfo liveChannelInfo, boolean livePartOpen) {
        this.uid = uid;
        this.isOnline = isOnline;
        this.isBusy = isBusy;
        this.roomType = roomType;
        this.userStatus = userStatus;
        this.livePlayUrl = livePlayUrl;
        this.liveChannelInfo = liveChannelInfo;
        this.livePartOpen = livePartOpen;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String isOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String isBusy() {
        return isBusy;
    }

    public void setIsBusy(String isBusy) {
        this.isBusy = isBusy;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getGreetingStatus() {
        return greetingStatus;
    }

    public void setGreetingStatus(int greetingStatus) {
        this.greetingStatus = greetingStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public LivePlayUrlEntity getLivePlayUrl() {
        return livePlayUrl;
    }

    public void setLivePlayUrl(LivePlayUrlEntity livePlayUrl) {
        this.livePlayUrl = livePlayUrl;
    }

    public LiveChannelInfo getLiveChannelInfo() {
        return liveChannelInfo;
    }

    public void setLiveChannelInfo(LiveChannelInfo liveChannelInfo) {
        this.liveChannelInfo = liveChannelInfo;
    }

    public boolean getLivePartOpen() {
        return livePartOpen;
    }

    public void setLivePartOpen(boolean livePartOpen) {
        this.livePartOpen = livePartOpen;
    }

    /**
     * For Java callers that pass Kotlin's default-argument mask: each set bit of mask (bit 0 for the
     * first parameter) takes that parameter's default instead of the value given.
     */
    public UserStatus(String uid, String isOnline, String isBusy, int roomType, int userStatus, LivePlayUrlEntity livePlayUrl,
                      LiveChannelInfo liveChannelInfo, boolean livePartOpen, int mask, Object marker) {
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? null : isOnline, (mask & 4) != 0 ? null : isBusy,
                (mask & 8) != 0 ? 0 : roomType, (mask & 16) != 0 ? 0 : userStatus, (mask & 32) != 0 ? null : livePlayUrl,
                (mask & 64) != 0 ? null : liveChannelInfo, (mask & 128) == 0 && livePartOpen);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserStatus)) return false;
        UserStatus that = (UserStatus) o;
        return Objects.equals(uid, that.uid)
                && Objects.equals(isOnline, that.isOnline)
                && Objects.equals(isBusy, that.isBusy)
                && roomType == that.roomType
                && userStatus == that.userStatus
                && Objects.equals(livePlayUrl, that.livePlayUrl)
                && Objects.equals(liveChannelInfo, that.liveChannelInfo)
                && livePartOpen == that.livePartOpen;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, isOnline, isBusy, roomType, userStatus, livePlayUrl, liveChannelInfo, livePartOpen);
    }

    @Override
    public String toString() {
        return "UserStatus(uid=" + uid + ", isOnline=" + isOnline + ", isBusy=" + isBusy + ", roomType=" + roomType + ", userStatus=" + userStatus + ", livePlayUrl=" + livePlayUrl + ", liveChannelInfo=" + liveChannelInfo + ", livePartOpen=" + livePartOpen + ")";
    }
}
