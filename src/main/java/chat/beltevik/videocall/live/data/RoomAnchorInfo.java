/*
 * Holds a room anchor as a Parcelable: uid, nickname, avatar URLs, follow flag, status code,
 * level, owner role and an avatar frame. There are two constructors, a full one and a masked one
 * whose bits replace arguments with defaults. The no-arg constructor goes through the masked one
 * with mask 511, and so does the parcel creator with mask 256. writeToParcel and createFromParcel
 * must keep the same field order: three strings, a byte, three ints, then a string. The avatar
 * frame is never carried across a parcel.
 */
package chat.beltevik.videocall.live.data;

import ui.layout.CharAppender;

import text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.avatar3.AnchorStatus;

import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;

public final class RoomAnchorInfo implements Parcelable {
    public static final int $stable = 8;

    public static final RoomAnchorInfoCreator CREATOR = new RoomAnchorInfoCreator();

    private final String uid;

    private final String nickname;

    private final String avatarUrl;

    private final boolean isFollow;

    private final int userStatus;

    private final int level;

    private final int ownerRole;

    private String avatarUrlLow;

    private BagResItem avatarFrame;

    public RoomAnchorInfo() {
        // 511 sets all nine mask bits (1 through 256), so every argument passed here is discarded
        // and replaced with its default.
        this(null, null, null, false, 0, 0, 0, null, null, 511);
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getLevel() {
        return this.level;
    }

    public final BagResItem getAvatarFrame() {
        return this.avatarFrame;
    }

    public final int getOwnerRole() {
        return this.ownerRole;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * The raw userStatus int is mapped through UserProperties to an AnchorStatus, and only the
     * Busy result makes this true.
     */
    public final boolean isBusy() {
        return UserProperties.Companion.getUserStatus(userStatus) == AnchorStatus.Busy;
    }

    /**
     * Role 0 counts as owner, so a default-constructed instance, whose ownerRole defaults to 0,
     * reports isOwner true.
     */
    public final boolean isOwner() {
        return this.ownerRole == 0;
    }

    public final boolean isFollow() {
        return this.isFollow;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public final String toString() {
        // Only uid, nickname and userStatus go into the string; the URLs, follow flag, level, role
        // and frame are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Roo$mAn%cho&rIn'fo((uid)="));
        unnamed.StringAppender.appendWithLabel(builder, uid, ", n$ick%nam&e=");
        unnamed.StringAppender.appendWithLabel(builder, nickname, ", u$ser%Sta&tus'=");
        return CharAppender.appendIntAndClose(builder, userStatus, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.avatarUrl);
        // The boolean is written as a single byte, 1 or 0, and createFromParcel reads it back with
        // readByte() != 0, so the two must change together.
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userStatus);
        dest.writeInt(this.level);
        dest.writeInt(this.ownerRole);
        dest.writeString(this.avatarUrlLow);
    }

    public RoomAnchorInfo(String uid, String nickname, String avatarUrl, boolean isFollow, int userStatus, int level, int ownerRole, String avatarUrlLow, BagResItem avatarFrame) {
        this.uid = uid;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.isFollow = isFollow;
        this.userStatus = userStatus;
        this.level = level;
        this.ownerRole = ownerRole;
        this.avatarUrlLow = avatarUrlLow;
        this.avatarFrame = avatarFrame;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RoomAnchorInfo(String uid, String nickname, String avatarUrl, boolean isFollow, int userStatus, int level, int ownerRole, String avatarUrlLow, BagResItem avatarFrame, int mask) {
        // Example: mask 256 from the parcel creator keeps the first eight arguments and forces
        // avatarFrame to null, while mask 3 replaces uid and nickname with the stripNoiseChars
        // default and keeps the rest. The ownerRole test is phrased with == 0 selecting the
        // argument, which behaves the same as the other bits.
        this((mask & 1) != 0 ? AppUtils.stripNoiseChars("") : uid, (mask & 2) != 0 ? AppUtils.stripNoiseChars("") : nickname,
                (mask & 4) != 0 ? AppUtils.stripNoiseChars("") : avatarUrl, (mask & 8) != 0 ? false : isFollow,
                (mask & 16) != 0 ? 0 : userStatus, (mask & 32) != 0 ? 0 : level, (mask & 64) == 0 ? ownerRole : 0,
                (mask & 128) != 0 ? AppUtils.stripNoiseChars("") : avatarUrlLow, (mask & 256) != 0 ? null : avatarFrame);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class RoomAnchorInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The avatar frame is not parcelled; mask 256 leaves it null.
            RoomAnchorInfo info;
            // Reads must follow the order of writeToParcel exactly, because each readString or
            // readInt consumes the next value; reordering either side shifts every later field.
            info = new RoomAnchorInfo(in.readString(), in.readString(), in.readString(), in.readByte() != 0, in.readInt(), in.readInt(), in.readInt(), in.readString(), null, 256);
            return info;
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomAnchorInfo[size];
        }
    }
}
