/*
 * Carries a room's hourly rank, the score still needed to move up, and an on/off switch, mapped
 * from the JSON keys rank, score_to_upgrade and switch. Equality covers all three fields, and
 * hashCode mixes them with the usual multiplier 31. The parcel writes the fields in declaration
 * order, with the boolean stored as an int.
 */
package chat.beltevik.videocall.live.liveroom.data;

import text.AppUtils;
import app.text.MessageFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RoomHourRankInfo implements Parcelable {
    public static final int $stable = 0;

    public static final Parcelable.Creator<RoomHourRankInfo> CREATOR = new RoomHourRankInfoCreator();

    @SerializedName("rank")
    private final int rank;

    @SerializedName("score_to_upgrade")
    private final int scoreToUpgrade;

    /**
     * The field is named switchOn because switch is a Java keyword; the annotation restores the
     * JSON name.
     */
    @SerializedName("switch")
    private final boolean switchOn;

    public RoomHourRankInfo(int rank, int scoreToUpgrade, boolean switchOn) {
        this.rank = rank;
        this.scoreToUpgrade = scoreToUpgrade;
        this.switchOn = switchOn;
    }

    public final boolean isSwitchOn() {
        return this.switchOn;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Roo$mHo%urR&ank'Inf(o(r)ank*="));
        unnamed.IntAppender.appendIntWithLabel(builder, this.rank, ", s$cor%eTo&Upg'rad(e=");
        unnamed.IntAppender.appendIntWithLabel(builder, this.scoreToUpgrade, ", s$wit%ch=");
        return MessageFormatter.appendBooleanAndClose(builder, this.switchOn, ')');
    }

    public RoomHourRankInfo() {
        this(0, 0, false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomHourRankInfo)) {
            return false;
        } else {
            RoomHourRankInfo info = (RoomHourRankInfo)other;
            if (this.rank != info.rank) {
                return false;
            } else if (this.scoreToUpgrade != info.scoreToUpgrade) {
                return false;
            } else {
                return this.switchOn == info.switchOn;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.rank;
        result = result * 31 + this.scoreToUpgrade;
        int shifted = result * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Example: rank
        // 2, score 50 and switch on give 2*31+50 = 112, then 112*31 = 3472, plus 1231 = 4703.
        int switchHash = this.switchOn ? 1231 : 1237;
        result = shifted + switchHash;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rank);
        dest.writeInt(this.scoreToUpgrade);
        // The boolean is written as a full int rather than a byte, and the creator's readInt() !=
        // 0 must stay in step with it.
        dest.writeInt(this.switchOn ? 1 : 0);
    }

    public static final class RoomHourRankInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new RoomHourRankInfo(in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomHourRankInfo[size];
        }
    }
}
