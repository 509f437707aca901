/*
 * Describes where a user currently is in a party room: the room owner's uid, the live id and a
 * numeric room type, mapped from JSON by Gson. Equality, hash code and toString cover all three
 * fields.
 */
package chat.beltevik.videocall.lib_commons.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The party room a user is in now: its owner, live id and room type.
 */
public final class PartyRoomStatusInfo {
    @SerializedName("anchor_uid")
    private String anchorUid;
    @SerializedName("live_id")
    private String liveId;
    /**
     * A primitive int, so a reply without room_type leaves it at 0 rather than null.
     */
    @SerializedName("room_type")
    private int roomType;

    /**
     * The no-arg constructor leaves both strings null and roomType 0 until Gson or the setters
     * fill them.
     */
    public PartyRoomStatusInfo() {
    }

    public String getAnchorUid() {
        return anchorUid;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartyRoomStatusInfo)) return false;
        PartyRoomStatusInfo that = (PartyRoomStatusInfo) o;
        // The strings are compared null-safely, the int with ==, so two empty instances are equal.
        return Objects.equals(anchorUid, that.anchorUid)
                && Objects.equals(liveId, that.liveId)
                && roomType == that.roomType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(anchorUid, liveId, roomType);
    }

    @Override
    public String toString() {
        return "PartyRoomStatusInfo(anchorUid=" + anchorUid + ", liveId=" + liveId + ", roomType=" + roomType + ")";
    }
}
