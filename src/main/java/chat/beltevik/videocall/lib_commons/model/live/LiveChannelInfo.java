/*
 * Holds the data needed to join a room's RTC channel. Gson fills it from JSON, or code fills it
 * through the four-argument constructor, and Android passes it between components as a Parcelable.
 * writeToParcel and the private Parcel constructor move all eight fields in the same order, and
 * CREATOR is the only way back from a Parcel. The is... checks derive the room kind from roomType,
 * and for video also from modeType. The class has no equals or hashCode, so two instances with the
 * same fields are still different objects to collections.
 */
package chat.beltevik.videocall.lib_commons.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The RTC channel of a live room: the live and room ids, the join token, the room's type and mode,
 * the anchor shown in it and the local user's uid. Room type 0 is a show room, 1 a game room and 2
 * a party room.
 */
public final class LiveChannelInfo implements Parcelable {
    @SerializedName("live_id")
    private String liveId;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("token")
    private String token;
    @SerializedName("room_type")
    private int roomType;
    @SerializedName("mode_type")
    private int modeType;
    /**
     * The anchor is held twice, as the int anchorUid and as the string realAnchorUid; nothing here
     * keeps the two in step.
     */
    @SerializedName("anchor_uid")
    private int anchorUid;
    @SerializedName("real_anchor_uid")
    private String realAnchorUid;
    @SerializedName("uid")
    private int uid;

    public LiveChannelInfo() {
    }

    /**
     * Leaves modeType, anchorUid and uid at 0 and realAnchorUid null. modeType 0 is
     * RoomModeType.MODE_NONE, so isPartyVideoRoom stays false until setModeType is called.
     */
    public LiveChannelInfo(String liveId, String roomId, String token, int roomType) {
        this.liveId = liveId;
        this.roomId = roomId;
        this.token = token;
        this.roomType = roomType;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final int getModeType() {
        return this.modeType;
    }

    public final void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public final int getAnchorUid() {
        return this.anchorUid;
    }

    public final void setAnchorUid(int anchorUid) {
        this.anchorUid = anchorUid;
    }

    /** The anchor's uid as the RTC engine takes it. */
    public final int getAnchorUidInt() {
        // Returns the same field as getAnchorUid.
        return this.anchorUid;
    }

    public final String getRealAnchorUid() {
        return this.realAnchorUid;
    }

    public final void setRealAnchorUid(String realAnchorUid) {
        this.realAnchorUid = realAnchorUid;
    }

    public final int getUid() {
        return this.uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * A new instance has roomType 0. An object built with the no-arg constructor, or from JSON
     * without room_type, therefore counts as a show room.
     */
    public final boolean isShowRoom() {
        return this.roomType == 0;
    }

    public final boolean isGameRoom() {
        return this.roomType == 1;
    }

    public final boolean isPartyRoom() {
        return this.roomType == 2;
    }

    /** A party room in video mode. */
    public final boolean isPartyVideoRoom() {
        // For example, roomType 2 with modeType 2 gives true. roomType 2 with modeType 1 (chat)
        // gives false, and so does roomType 0 with modeType 2.
        return isPartyRoom() && this.modeType == RoomModeType.MODE_VIDEO.getValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Field order must match the Parcel constructor.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.liveId);
        parcel.writeString(this.roomId);
        parcel.writeString(this.token);
        parcel.writeInt(this.roomType);
        parcel.writeInt(this.modeType);
        parcel.writeInt(this.anchorUid);
        parcel.writeString(this.realAnchorUid);
        parcel.writeInt(this.uid);
    }

    /**
     * The constructor is private, so instances come out of a Parcel only through CREATOR.
     */
    private LiveChannelInfo(Parcel parcel) {
        this.liveId = parcel.readString();
        this.roomId = parcel.readString();
        this.token = parcel.readString();
        this.roomType = parcel.readInt();
        this.modeType = parcel.readInt();
        this.anchorUid = parcel.readInt();
        this.realAnchorUid = parcel.readString();
        this.uid = parcel.readInt();
    }

    public static final Parcelable.Creator<LiveChannelInfo> CREATOR = new Parcelable.Creator<LiveChannelInfo>() {
        @Override
        public LiveChannelInfo createFromParcel(Parcel parcel) {
            return new LiveChannelInfo(parcel);
        }

        @Override
        public LiveChannelInfo[] newArray(int size) {
            return new LiveChannelInfo[size];
        }
    };

    /**
     * The token is left out of the text; all other fields are printed.
     */
    @Override
    public String toString() {
        return "LiveChannelInfo(liveId=" + this.liveId + ", roomId=" + this.roomId + ", roomType=" + this.roomType
                + ", modeType=" + this.modeType + ", anchorUid=" + this.anchorUid + ", realAnchorUid="
                + this.realAnchorUid + ", uid=" + this.uid + ")";
    }
}
