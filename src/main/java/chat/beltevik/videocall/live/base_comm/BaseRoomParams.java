/*
 * Carries the parameters a live room is opened with, such as anchor uid, entry source, room and
 * mode type codes, channel info, game info and start-up display flags, and moves them between
 * Android components as a Parcelable. Setters fill the fields before the object is parceled.
 * writeToParcel and the Parcel constructor must list the fields in the same order, because a
 * Parcel stores no field names. The predicates compare roomType, and for isVideoMode also
 * modeType, against fixed codes, and several alias methods return those same results under other
 * names. setFrom also publishes the source to the static RoomTracker.fromPage.
 */
package chat.beltevik.videocall.live.base_comm;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType;
import chat.beltevik.videocall.live.data.RoomAnchorInfo;

import app.analytics4.RoomTracker;

import java.util.List;

public class BaseRoomParams implements Parcelable {
    /**
     * Parses anchorUid as a decimal int. Any failure is caught and gives 0: a null uid, a
     * non-numeric text such as "abc", or a value past the int range such as "3000000000". So 0
     * also means "no usable uid".
     */
    public final int getAnchorUidAsInt() {
        try {
            return Integer.parseInt(this.anchorUid);
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Takes the room id from liveChannelInfo. With no channel info, or channel info with a null
     * room id, it returns the stripNoiseChars("") fallback rather than null, so callers get a
     * non-null String.
     */
    public final String getRoomId() {
        LiveChannelInfo liveChannelInfo = this.liveChannelInfo;
        String roomId = liveChannelInfo != null ? liveChannelInfo.getRoomId() : null;
        return roomId == null ? AppUtils.stripNoiseChars("") : roomId;
    }

    /**
     * Room type code 2. isGroupRoom, isMultiMic, isLargeRoom and isPrimaryRoomType all delegate
     * here, so changing this check changes all four.
     */
    public final boolean isVideoRoom() {
        return this.roomType == 2;
    }

    /** A group (video party) room: {@link #isVideoRoom} under the name the live room screen calls. */
    public final boolean isGroupRoom() {
        return isVideoRoom();
    }

    /**
     * Narrows isVideoRoom: roomType must be 2 and modeType must equal RoomModeType.MODE_VIDEO's
     * value. Type 2 with any other mode, including the default modeType of 0 unless that is
     * MODE_VIDEO's value, gives false.
     */
    public final boolean isVideoMode() {
        return this.roomType == 2 && this.modeType == RoomModeType.MODE_VIDEO.getValue();
    }

    public final boolean isRoomType3() {
        return this.roomType == 3;
    }

    /** A room with mic seats (the video party room, {@link #isVideoRoom}), as the chat room's mic invites check it. */
    public final boolean isMultiMic() {
        return isVideoRoom();
    }

    /**
     * A large (video party, many seats) room: {@link #isVideoRoom}, as the room's viewer count
     * checks it (a reading by meaning, as isGroupRoom and isMultiMic).
     */
    public final boolean isLargeRoom() {
        return isVideoRoom();
    }

    /** Whether the current account is this room's anchor, as the chat room's link invites check it. */
    public final boolean isOwner() {
        // The comparison is done by LogHelper.isCurrentUser against the account repository
        // singleton, using the raw anchorUid string rather than the parsed int from
        // getAnchorUidAsInt.
        return analytics.params.LogHelper.isCurrentUser(app.account3.AccountRepository.INSTANCE, this.anchorUid);
    }

    public static final int $stable = 8;
    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR. It
     * rebuilds instances through the Parcel constructor.
     */
    public static final BaseRoomParamsCreator CREATOR = new BaseRoomParamsCreator();
    private String anchorUid;
    private String from;
    private boolean isPushRoom;
    /**
     * Starts at -1 in the two-string constructor. That value matches none of the predicates that
     * test codes 0 through 3.
     */
    private int roomType;
    private RoomAnchorInfo anchorInfo;
    private List<String> uids;
    private LiveChannelInfo liveChannelInfo;
    private String liveId;
    private boolean isFastStart;
    private int pipMode;
    /**
     * Not written to the Parcel. An unparceled copy sets it from from instead.
     */
    private String enterFrom;
    private GameInfo gameInfo;
    private boolean showSuperWinAtStart;
    private boolean showGiftAtStart;
    private boolean showGiftBagAtStart;
    private int oprId;
    private String anchorTag;
    private String ext;
    private int modeType;
    private String reportExt;
    private AdminLiveAuditInfo adminLiveAuditInfo;
    /**
     * Starts at -1 like roomType, while previewModeType keeps the int default 0.
     */
    private int previewRoomType;
    private int previewModeType;


    public final boolean isRoomType1() {
        return this.roomType == 1;
    }

    /**
     * The party room (roomType 2, {@link #isVideoRoom}), the room the game fragment's money jar reads
     * its party-room flag for (LiveChannelInfo.isPartyRoom: 2).
     */
    public final boolean isPrimaryRoomType() {
        return isVideoRoom();
    }

    /** The game room (roomType 1, LiveChannelInfo.isGameRoom), the money jar's other room. */
    public final boolean isSecondaryRoomType() {
        return isRoomType1();
    }

    public final boolean isFastStart() {
        return isFastStart;
    }

    /** {@link #isFastStart} as the getter of the fastStart property the room starters set. */
    public final boolean getFastStart() {
        return isFastStart;
    }

    public final boolean isRoomType0() {
        return this.roomType == 0;
    }

    /**
     * Delegates through BaseRoomParams(int) to the two-string constructor. Both anchorUid and from
     * end up as the stripNoiseChars("") fallback.
     */
    public BaseRoomParams() {
        this(0);
    }

    /**
     * The int argument is not read. It only routes the call to the two-string constructor.
     */
    public BaseRoomParams(int i) {
        this(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
    }

    public final void setFastStart(boolean isFastStart) {
        this.isFastStart = isFastStart;
    }

    public final void setAdminLiveAuditInfo(AdminLiveAuditInfo adminLiveAuditInfo) {
        this.adminLiveAuditInfo = adminLiveAuditInfo;
    }

    public final void setExt(String ext) {
        this.ext = ext;
    }

    public final void setAnchorTag(String anchorTag) {
        this.anchorTag = anchorTag;
    }

    public final void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public final void setPipMode(int pipMode) {
        this.pipMode = pipMode;
    }

    public final RoomAnchorInfo getAnchorInfo() {
        return this.anchorInfo;
    }

    public final void setAnchorInfo(RoomAnchorInfo roomAnchorInfo) {
        this.anchorInfo = roomAnchorInfo;
    }

    public final LiveChannelInfo getLiveChannelInfo() {
        return this.liveChannelInfo;
    }

    public final void setLiveChannelInfo(LiveChannelInfo liveChannelInfo) {
        this.liveChannelInfo = liveChannelInfo;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final int getPreviewRoomType() {
        return this.previewRoomType;
    }

    public final void setPreviewRoomType(int previewRoomType) {
        this.previewRoomType = previewRoomType;
    }

    public final int getPreviewModeType() {
        return this.previewModeType;
    }

    public final void setPreviewModeType(int previewModeType) {
        this.previewModeType = previewModeType;
    }

    public final int getOprId() {
        return this.oprId;
    }

    public final int getModeType() {
        return this.modeType;
    }

    public final void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public final boolean isPushRoom() {
        return this.isPushRoom;
    }

    /** {@link #isPushRoom} as the getter of the pushRoom property the room starters set. */
    public final boolean getPushRoom() {
        return this.isPushRoom;
    }

    public final void setPushRoom(boolean isPushRoom) {
        this.isPushRoom = isPushRoom;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.anchorUid);
        parcel.writeString(this.from);
        parcel.writeByte(this.isPushRoom ? (byte) 1 : 0);
        parcel.writeInt(this.roomType);
        parcel.writeParcelable(this.anchorInfo, i);
        parcel.writeStringList(this.uids);
        parcel.writeParcelable(this.liveChannelInfo, i);
        parcel.writeString(this.liveId);
        parcel.writeByte(this.isFastStart ? (byte) 1 : 0);
        parcel.writeInt(this.pipMode);
        parcel.writeParcelable(this.gameInfo, i);
        parcel.writeByte(this.showSuperWinAtStart ? (byte) 1 : 0);
        parcel.writeByte(this.showGiftAtStart ? (byte) 1 : 0);
        parcel.writeByte(this.showGiftBagAtStart ? (byte) 1 : 0);
        parcel.writeInt(this.oprId);
        parcel.writeString(this.anchorTag);
        parcel.writeString(this.ext);
        parcel.writeInt(this.modeType);
        parcel.writeString(this.reportExt);
        parcel.writeParcelable(this.adminLiveAuditInfo, i);
        parcel.writeInt(this.previewRoomType);
        parcel.writeInt(this.previewModeType);
    }

    public final String getAnchorUid() {
        return this.anchorUid;
    }

    /** {@link #getAnchorUid} under the name the game float presenter reads the anchor by. */
    public final String anchorId() {
        return getAnchorUid();
    }

    public final void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public final String getFrom() {
        return this.from;
    }

    public final void setFrom(String from) {
        // The field keeps the value as given, null included, but the shared static
        // RoomTracker.fromPage gets the stripNoiseChars("") fallback instead of null. That static
        // is updated only here, not when the object is rebuilt from a Parcel.
        this.from = from;
        if (from == null) {
            from = AppUtils.stripNoiseChars("");
        }
        RoomTracker.fromPage = from;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final List<String> getUids() {
        return this.uids;
    }

    public final void setUids(List<String> uids) {
        this.uids = uids;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    /** {@link #getEnterFrom} under the name the live room's emoji panel reports it by. */
    public final String getEnterType() {
        return getEnterFrom();
    }

    /** {@link #getFrom} under the name the live room's gift guide passes it on by. */
    public final String getSource() {
        return getFrom();
    }

    public final int getPipMode() {
        return this.pipMode;
    }

    public final GameInfo getGameInfo() {
        return this.gameInfo;
    }

    /** The game's id from {@link #getGameInfo}, null without one, as the room's game banner checks for a game parameter. */
    public final String getGameId() {
        return this.gameInfo == null ? null : this.gameInfo.getGameId();
    }

    public final boolean isShowSuperWinAtStart() {
        return this.showSuperWinAtStart;
    }

    public final boolean isShowGiftAtStart() {
        return this.showGiftAtStart;
    }

    public final void setShowGiftAtStart(boolean showGiftAtStart) {
        this.showGiftAtStart = showGiftAtStart;
    }

    public final boolean isShowGiftBagAtStart() {
        return this.showGiftBagAtStart;
    }

    public final void setShowGiftBagAtStart(boolean showGiftBagAtStart) {
        this.showGiftBagAtStart = showGiftBagAtStart;
    }

    public final String getAnchorTag() {
        return this.anchorTag;
    }

    public final String getExt() {
        return this.ext;
    }

    public final String getReportExt() {
        return this.reportExt;
    }

    public final void setReportExt(String reportExt) {
        this.reportExt = reportExt;
    }

    public final AdminLiveAuditInfo getAdminLiveAuditInfo() {
        return this.adminLiveAuditInfo;
    }

    public final void setShowSuperWinAtStart(boolean showSuperWinAtStart) {
        this.showSuperWinAtStart = showSuperWinAtStart;
    }

    public final void setOprId(int oprId) {
        this.oprId = oprId;
    }

    /**
     * Sets defaults: roomType and previewRoomType are -1, and liveId, enterFrom, anchorTag, ext
     * and reportExt get the fallback string. The list and nested objects stay null, and the other
     * ints and flags stay 0 or false. from is assigned directly, so RoomTracker.fromPage is not
     * touched here.
     */
    public BaseRoomParams(String anchorUid, String from) {
        this.anchorUid = anchorUid;
        this.from = from;
        this.roomType = -1;
        this.liveId = AppUtils.stripNoiseChars("");
        this.enterFrom = AppUtils.stripNoiseChars("");
        this.anchorTag = AppUtils.stripNoiseChars("");
        this.ext = AppUtils.stripNoiseChars("");
        this.reportExt = AppUtils.stripNoiseChars("");
        this.previewRoomType = -1;
    }

    /**
     * Java evaluates arguments left to right, so the first string read becomes anchorUid and the
     * second becomes from. The rest of the fields are then read in exactly writeToParcel's order
     * and overwrite the constructor's defaults. A null written for liveId, anchorTag, ext or
     * reportExt therefore comes back as null, not as the fallback.
     */
    public BaseRoomParams(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
        this.isPushRoom = parcel.readByte() != 0;
        this.roomType = parcel.readInt();
        // readParcelable uses the target class's own loader and returns null where writeParcelable
        // wrote null.
        this.anchorInfo = (RoomAnchorInfo) parcel.readParcelable(RoomAnchorInfo.class.getClassLoader());
        // Gives back null when a null list was written, so null and an empty uid list stay
        // distinct.
        this.uids = parcel.createStringArrayList();
        this.liveChannelInfo = (LiveChannelInfo) parcel.readParcelable(LiveChannelInfo.class.getClassLoader());
        this.liveId = parcel.readString();
        this.isFastStart = parcel.readByte() != 0;
        this.pipMode = parcel.readInt();
        // enterFrom is not in the Parcel, so it is rebuilt from from, with the fallback string
        // when from is null. An enterFrom that differed from from before parceling is lost.
        String from = this.from;
        if (from == null) {
            from = AppUtils.stripNoiseChars("");
        }
        this.enterFrom = from;
        this.gameInfo = (GameInfo) parcel.readParcelable(GameInfo.class.getClassLoader());
        this.showSuperWinAtStart = parcel.readByte() != 0;
        this.showGiftAtStart = parcel.readByte() != 0;
        this.showGiftBagAtStart = parcel.readByte() != 0;
        this.oprId = parcel.readInt();
        this.anchorTag = parcel.readString();
        this.ext = parcel.readString();
        this.modeType = parcel.readInt();
        this.reportExt = parcel.readString();
        this.adminLiveAuditInfo = (AdminLiveAuditInfo) parcel.readParcelable(AdminLiveAuditInfo.class.getClassLoader());
        this.previewRoomType = parcel.readInt();
        this.previewModeType = parcel.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final class BaseRoomParamsCreator implements Parcelable.Creator<BaseRoomParams> {
        @Override
        public final BaseRoomParams createFromParcel(Parcel parcel) {
            return new BaseRoomParams(parcel);
        }

        @Override
        public final BaseRoomParams[] newArray(int i) {
            return new BaseRoomParams[i];
        }
    }
}
