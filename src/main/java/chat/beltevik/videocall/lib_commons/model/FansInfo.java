/*
 * Carries a fans-club level and icon URL both from JSON, through Gson, and between Android
 * components, through Parcelable. The parcel constructor and writeToParcel must read and write the
 * fields in the same order: level first as an int, then icon as a string. Changing one side
 * without the other corrupts the values read back.
 */
package chat.beltevik.videocall.lib_commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The fans-club membership of a user in a room: the member level and its icon.
 */
public final class FansInfo implements Parcelable {
    /**
     * Android looks up the static field named CREATOR to rebuild the object from a Parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FansInfo> CREATOR = new Parcelable.Creator<FansInfo>() {
        @Override
        public FansInfo createFromParcel(Parcel in) {
            return new FansInfo(in);
        }

        @Override
        public FansInfo[] newArray(int size) {
            return new FansInfo[size];
        }
    };

    @SerializedName("member_level")
    private int memberLevel;
    @SerializedName("member_icon")
    private String memberIcon;

    public FansInfo() {
    }

    public FansInfo(int memberLevel, String memberIcon) {
        this.memberLevel = memberLevel;
        this.memberIcon = memberIcon;
    }

    /**
     * Reads in the same order writeToParcel writes, readInt and then readString. readString
     * returns null when a null icon was written.
     */
    protected FansInfo(Parcel in) {
        this.memberLevel = in.readInt();
        this.memberIcon = in.readString();
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberLevel);
        dest.writeString(this.memberIcon);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FansInfo)) return false;
        FansInfo that = (FansInfo) o;
        return memberLevel == that.memberLevel
                && Objects.equals(memberIcon, that.memberIcon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(memberLevel, memberIcon);
    }

    @Override
    public String toString() {
        return "FansInfo(memberLevel=" + memberLevel + ", memberIcon=" + memberIcon + ")";
    }
}
