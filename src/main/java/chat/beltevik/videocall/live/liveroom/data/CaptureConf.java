/*
 * Holds a single authorize_status integer that Gson reads from JSON and that is passed around as a
 * Parcelable. Equality, the hash and the parcel round trip all rest on that one int, so two
 * instances with the same status are interchangeable.
 */
package chat.beltevik.videocall.live.liveroom.data;

import ui.layout.CharAppender;

import text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CaptureConf implements Parcelable {
    public static final int $stable = 0;

    public static final Parcelable.Creator<CaptureConf> CREATOR = new CaptureConfCreator();

    @SerializedName("authorize_status")
    private final int authorizeStatus;

    public CaptureConf(int authorizeStatus) {
        this.authorizeStatus = authorizeStatus;
    }

    public final int getAuthorizeStatus() {
        return this.authorizeStatus;
    }

    @Override
    public final String toString() {
        return CharAppender.appendIntAndClose(new StringBuilder().append(AppUtils.stripNoiseChars("Cap$tur%eCo&nf('aut(hor)ize*Sta+tus,=")), this.authorizeStatus, ')');
    }

    /**
     * A default instance carries status 0.
     */
    public CaptureConf() {
        this(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CaptureConf)) {
            return false;
        } else {
            CaptureConf conf = (CaptureConf)other;
            return this.authorizeStatus == conf.authorizeStatus;
        }
    }

    @Override
    public final int hashCode() {
        // The status itself serves as the hash, which matches equals comparing only that field.
        return this.authorizeStatus;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The creator reads back exactly this one int, so adding a field means changing both sides
        // in the same order.
        dest.writeInt(this.authorizeStatus);
    }

    public static final class CaptureConfCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new CaptureConf(in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CaptureConf[size];
        }
    }
}
