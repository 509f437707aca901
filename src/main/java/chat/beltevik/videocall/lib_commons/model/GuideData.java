/*
 * Describes a live-room guide that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The getters for owner uid, nickname, avatar and title turn null into
 * an empty string, while liveID, roomGameId, templateName, reportExt and liveChannelInfo come back
 * as stored and may be null. Derived helpers turn the room type into a party flag, the owner uid
 * into an int, and the nested channel info into a room id. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order, and CREATOR is how Android rebuilds
 * an instance from a parcel.
 */
package chat.beltevik.videocall.lib_commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;

import com.google.gson.annotations.SerializedName;

/**
 * A live-room guide the server pushes or returns: the room to invite the user into (its live id,
 * type, game and channel), its owner, and which dialog template shows it. Room type 2 is a party
 * room.
 */
public final class GuideData implements Parcelable {
    @SerializedName("live_id")
    private String liveID;
    @SerializedName("room_type")
    private int roomType;
    @SerializedName("room_game_id")
    private String roomGameId;
    @SerializedName("owner_uid")
    private String ownerUid;
    @SerializedName("owner_nickname")
    private String ownerNickname;
    @SerializedName("owner_avatar")
    private String ownerAvatar;
    @SerializedName("title")
    private String title;
    @SerializedName("template_id")
    private int templateID;
    @SerializedName("template_name")
    private String templateName;
    @SerializedName("report_ext")
    private String reportExt;
    @SerializedName("live_channel_info")
    private LiveChannelInfo liveChannelInfo;
    /**
     * Read as the JSON boolean is_from_call_end; if the key is absent it stays false.
     */
    @SerializedName("is_from_call_end")
    private boolean fromCallEnd;

    public GuideData() {
    }

    public final String getLiveID() {
        return this.liveID;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    public final String getRoomGameId() {
        return this.roomGameId;
    }

    public final String getOwnerUid() {
        // Null becomes "", so callers can use the value without a null check. getUidInt relies on
        // this, since parsing "" throws NumberFormatException, which it catches.
        return this.ownerUid == null ? "" : this.ownerUid;
    }

    public final String getOwnerNickname() {
        return this.ownerNickname == null ? "" : this.ownerNickname;
    }

    public final String getOwnerAvatar() {
        return this.ownerAvatar == null ? "" : this.ownerAvatar;
    }

    public final String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public final int getTemplateID() {
        return this.templateID;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final String getReportExt() {
        return this.reportExt;
    }

    public final LiveChannelInfo getLiveChannelInfo() {
        return this.liveChannelInfo;
    }

    public final boolean isFromCallEnd() {
        return this.fromCallEnd;
    }

    /**
     * Only the value 2 counts; any other room type returns false, including the default 0 when
     * room_type is absent.
     */
    public final boolean isPartyRoom() {
        return this.roomType == 2;
    }

    /** The owner's uid as a number; 0 when it is not one. */
    public final int getUidInt() {
        try {
            // For example, "12345" gives 12345. "", "abc", and "3000000000" (above
            // Integer.MAX_VALUE) all throw, and the method returns 0.
            return Integer.parseInt(getOwnerUid());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The RTC room id of the guided room; empty without channel info. */
    public final String getRoomID() {
        // Null-safe in two steps: a missing liveChannelInfo and a null room id inside it both end
        // up as "".
        String roomId = this.liveChannelInfo != null ? this.liveChannelInfo.getRoomId() : null;
        return roomId == null ? "" : roomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Field order must match the Parcel constructor.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write here has a matching read in the private constructor at the same position.
        // Parcel stores values without names, so reordering one side shifts every later field.
        parcel.writeString(this.liveID);
        parcel.writeInt(this.roomType);
        parcel.writeString(this.roomGameId);
        parcel.writeString(this.ownerUid);
        parcel.writeString(this.ownerNickname);
        parcel.writeString(this.ownerAvatar);
        parcel.writeString(this.title);
        parcel.writeInt(this.templateID);
        parcel.writeString(this.templateName);
        parcel.writeString(this.reportExt);
        // A null liveChannelInfo is written as a null marker, and readParcelable then gives back
        // null, so a guide without channel info still round-trips.
        parcel.writeParcelable(this.liveChannelInfo, flags);
        // The flag is stored as the int 1 or 0, and the constructor turns any non-zero value back
        // into true.
        parcel.writeInt(this.fromCallEnd ? 1 : 0);
    }

    private GuideData(Parcel parcel) {
        this.liveID = parcel.readString();
        this.roomType = parcel.readInt();
        this.roomGameId = parcel.readString();
        this.ownerUid = parcel.readString();
        this.ownerNickname = parcel.readString();
        this.ownerAvatar = parcel.readString();
        this.title = parcel.readString();
        this.templateID = parcel.readInt();
        this.templateName = parcel.readString();
        this.reportExt = parcel.readString();
        // LiveChannelInfo's class loader is passed so the parcel can create the nested object when
        // it is read.
        this.liveChannelInfo = parcel.readParcelable(LiveChannelInfo.class.getClassLoader());
        this.fromCallEnd = parcel.readInt() != 0;
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel this type. The field calls
     * the private constructor, which is the only other way to build an instance from a Parcel.
     */
    public static final Parcelable.Creator<GuideData> CREATOR = new Parcelable.Creator<GuideData>() {
        @Override
        public GuideData createFromParcel(Parcel parcel) {
            return new GuideData(parcel);
        }

        @Override
        public GuideData[] newArray(int size) {
            return new GuideData[size];
        }
    };
}
