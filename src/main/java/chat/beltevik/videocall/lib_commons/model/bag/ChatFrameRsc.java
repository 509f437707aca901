/*
 * Carries five image URLs for a chat bubble frame. Gson fills them from JSON through the
 * serialized names, and Android passes them between components as a Parcelable. writeToParcel and
 * the Parcel constructor move the fields in one fixed order: background, upper left, upper right,
 * lower left, lower right. CREATOR rebuilds an instance from that stream. Equality and hash code
 * cover all five URLs.
 */
package chat.beltevik.videocall.lib_commons.model.bag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The images of a chat bubble frame: background and the four corner pieces.
 */
public final class ChatFrameRsc implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when unparcelling. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ChatFrameRsc> CREATOR = new Parcelable.Creator<ChatFrameRsc>() {
        @Override
        public ChatFrameRsc createFromParcel(Parcel in) {
            return new ChatFrameRsc(in);
        }

        @Override
        public ChatFrameRsc[] newArray(int size) {
            return new ChatFrameRsc[size];
        }
    };

    /**
     * Any URL missing from the JSON stays null. A null string also survives a Parcel round trip,
     * because readString returns null for a written null.
     */
    @SerializedName("bg_url")
    private String bgUrl;
    @SerializedName("upper_left_url")
    private String upperLeftUrl;
    @SerializedName("upper_right_url")
    private String upperRightUrl;
    @SerializedName("lower_left_url")
    private String lowerLeftUrl;
    @SerializedName("lower_right_url")
    private String lowerRightUrl;

    public ChatFrameRsc() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering one side
     * without the other swaps the images; for example, the upper right URL would come back as
     * upper left.
     */
    protected ChatFrameRsc(Parcel in) {
        this.bgUrl = in.readString();
        this.upperLeftUrl = in.readString();
        this.upperRightUrl = in.readString();
        this.lowerLeftUrl = in.readString();
        this.lowerRightUrl = in.readString();
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getUpperLeftUrl() {
        return upperLeftUrl;
    }

    public void setUpperLeftUrl(String upperLeftUrl) {
        this.upperLeftUrl = upperLeftUrl;
    }

    public String getUpperRightUrl() {
        return upperRightUrl;
    }

    public void setUpperRightUrl(String upperRightUrl) {
        this.upperRightUrl = upperRightUrl;
    }

    public String getLowerLeftUrl() {
        return lowerLeftUrl;
    }

    public void setLowerLeftUrl(String lowerLeftUrl) {
        this.lowerLeftUrl = lowerLeftUrl;
    }

    public String getLowerRightUrl() {
        return lowerRightUrl;
    }

    public void setLowerRightUrl(String lowerRightUrl) {
        this.lowerRightUrl = lowerRightUrl;
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bgUrl);
        dest.writeString(this.upperLeftUrl);
        dest.writeString(this.upperRightUrl);
        dest.writeString(this.lowerLeftUrl);
        dest.writeString(this.lowerRightUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatFrameRsc)) return false;
        ChatFrameRsc that = (ChatFrameRsc) o;
        // Frames compare equal only when all five URLs match pairwise, with null matching null.
        return Objects.equals(bgUrl, that.bgUrl)
                && Objects.equals(upperLeftUrl, that.upperLeftUrl)
                && Objects.equals(upperRightUrl, that.upperRightUrl)
                && Objects.equals(lowerLeftUrl, that.lowerLeftUrl)
                && Objects.equals(lowerRightUrl, that.lowerRightUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bgUrl, upperLeftUrl, upperRightUrl, lowerLeftUrl, lowerRightUrl);
    }

    @Override
    public String toString() {
        return "ChatFrameRsc(bgUrl=" + bgUrl + ", upperLeftUrl=" + upperLeftUrl + ", upperRightUrl=" + upperRightUrl + ", lowerLeftUrl=" + lowerLeftUrl + ", lowerRightUrl=" + lowerRightUrl + ")";
    }
}
