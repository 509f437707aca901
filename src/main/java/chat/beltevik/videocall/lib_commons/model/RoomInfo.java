/*
 * Holds one channel id, which Gson sets from channel_id through the empty constructor or a caller
 * passes to the one-argument constructor; equality and hashing rest on that id alone.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The room of a call: the channel it runs on.
 */
public final class RoomInfo {
    @SerializedName("channel_id")
    private String channelId;

    public RoomInfo() {
    }

    public RoomInfo(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Two rooms are equal when their channel ids match, and two null ids also count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomInfo)) return false;
        RoomInfo that = (RoomInfo) o;
        return Objects.equals(channelId, that.channelId);
    }

    /**
     * Hashes the id alone, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelId);
    }

    @Override
    public String toString() {
        return "RoomInfo(channelId=" + channelId + ")";
    }
}
