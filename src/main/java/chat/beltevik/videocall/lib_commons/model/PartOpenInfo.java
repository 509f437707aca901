/*
 * Holds a room's part-open version, chat count, show-real-live flag and nested LiveFuncCtrl,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order (version, chatCount,
 * showRealLive, liveFuncCtrl), because a Parcel is read back by position. CREATOR is what the
 * platform uses to rebuild instances from a Parcel. Equality, hash and text cover all four fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The part-open settings of a live room: the feature version (v2 to v5), how many chats a
 * viewer may send, whether the real live is shown and which functions are on.
 */
public final class PartOpenInfo implements Parcelable {
    /**
     * The platform finds this static field by its name when it unparcels; newArray gives an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<PartOpenInfo> CREATOR = new Parcelable.Creator<PartOpenInfo>() {
        @Override
        public PartOpenInfo createFromParcel(Parcel in) {
            return new PartOpenInfo(in);
        }

        @Override
        public PartOpenInfo[] newArray(int size) {
            return new PartOpenInfo[size];
        }
    };

    @SerializedName("version")
    private String version;
    @SerializedName("chat_count")
    private int chatCount;
    @SerializedName("show_real_live")
    private boolean showRealLive;
    @SerializedName("live_func_ctrl")
    private LiveFuncCtrl liveFuncCtrl;

    public PartOpenInfo() {
    }

    protected PartOpenInfo(Parcel in) {
        this.version = in.readString();
        this.chatCount = in.readInt();
        // The flag comes back as an int, with nonzero meaning true, matching the 1 or 0 that
        // writeToParcel writes.
        this.showRealLive = in.readInt() != 0;
        // Uses LiveFuncCtrl's class loader so the nested Parcelable class can be found; a null
        // written by writeParcelable is read back as null.
        this.liveFuncCtrl = in.readParcelable(LiveFuncCtrl.class.getClassLoader());
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public boolean getShowRealLive() {
        return showRealLive;
    }

    public void setShowRealLive(boolean showRealLive) {
        this.showRealLive = showRealLive;
    }

    public LiveFuncCtrl getLiveFuncCtrl() {
        return liveFuncCtrl;
    }

    public void setLiveFuncCtrl(LiveFuncCtrl liveFuncCtrl) {
        this.liveFuncCtrl = liveFuncCtrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        dest.writeInt(this.chatCount);
        dest.writeInt(this.showRealLive ? 1 : 0);
        dest.writeParcelable(this.liveFuncCtrl, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartOpenInfo)) return false;
        PartOpenInfo that = (PartOpenInfo) o;
        return Objects.equals(version, that.version)
                && chatCount == that.chatCount
                && showRealLive == that.showRealLive
                && Objects.equals(liveFuncCtrl, that.liveFuncCtrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, chatCount, showRealLive, liveFuncCtrl);
    }

    @Override
    public String toString() {
        return "PartOpenInfo(version=" + version + ", chatCount=" + chatCount + ", showRealLive=" + showRealLive + ", liveFuncCtrl=" + liveFuncCtrl + ")";
    }
}
