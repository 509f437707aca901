/*
 * Holds two second counts, a total duration and a countdown, which Gson fills from the
 * countdown_sec and total_duration_sec JSON keys. The values are immutable and passed between
 * components as a Parcelable. equals and hashCode both use the same two values, so instances with
 * equal numbers are interchangeable as map keys.
 */
package chat.beltevik.videocall.live.data;

import ui.layout.CharAppender;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MelraRaTimeInfo implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<MelraRaTimeInfo> CREATOR = new MelraRaTimeInfoCreator();
    @SerializedName("countdown_sec")
    private final int countdownSec;
    @SerializedName("total_duration_sec")
    private final int totalDurationSec;

    public MelraRaTimeInfo() {
        this(0, 0);
    }

    /**
     * The total comes first and the countdown second. This matches the order of writeToParcel and
     * of the creator's reads.
     */
    public MelraRaTimeInfo(int totalDurationSec, int countdownSec) {
        this.totalDurationSec = totalDurationSec;
        this.countdownSec = countdownSec;
    }

    public final int getCountdownSec() {
        return this.countdownSec;
    }

    public final int getTotalDurationSec() {
        return this.totalDurationSec;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Pic$kMe%Tim&eIn'fo((tot)alD*ura+tio,nSe-c="));
        unnamed.StringBuilderHelper.appendIntAndString(sb, this.totalDurationSec, ", c$oun%tdo&wnS'ec=");
        return CharAppender.appendAndToString(sb, this.countdownSec, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelraRaTimeInfo)) {
            return false;
        }
        MelraRaTimeInfo melraRaTimeInfo = (MelraRaTimeInfo) obj;
        if (this.totalDurationSec != melraRaTimeInfo.totalDurationSec) {
            return false;
        }
        return this.countdownSec == melraRaTimeInfo.countdownSec;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields like equals does. For total 60 and countdown 15 it gives 60*31 +
        // 15 = 1875. Large values wrap in int arithmetic, which only affects hash spread.
        return (this.totalDurationSec * 31) + this.countdownSec;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.totalDurationSec);
        parcel.writeInt(this.countdownSec);
    }

    public static final class MelraRaTimeInfoCreator implements Parcelable.Creator<MelraRaTimeInfo> {
        @Override
        public final MelraRaTimeInfo createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the first int read becomes
            // totalDurationSec and the second becomes countdownSec, mirroring writeToParcel.
            return new MelraRaTimeInfo(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final MelraRaTimeInfo[] newArray(int i) {
            return new MelraRaTimeInfo[i];
        }
    }
}
