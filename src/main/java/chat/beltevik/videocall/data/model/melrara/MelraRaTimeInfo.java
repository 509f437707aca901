/*
 * Parcelable value object holding three longs set once in the constructor, with field-by-field
 * equality and hashing and a readable toString built through LongAppender and FieldAppender.
 * writeToParcel writes the three longs in declaration order and the nested creator reads them back
 * in that same order, so both sides must change together. The no-argument constructor gives an
 * all-zero instance.
 */
package chat.beltevik.videocall.data.model.melrara;

import app.camera.impl.FieldAppender;
import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class MelraRaTimeInfo implements Parcelable {
    public static final Parcelable.Creator<MelraRaTimeInfo> CREATOR = new MelraRaTimeInfoCreator();
    private final long totalDurationSec;
    private final long countdownSec;
    private final long startAt;

    public MelraRaTimeInfo(long totalDurationSec, long countdownSec, long startAt) {
        this.totalDurationSec = totalDurationSec;
        this.countdownSec = countdownSec;
        this.startAt = startAt;
    }

    public long getTotalDurationSec() {
        return this.totalDurationSec;
    }

    public long getCountdownSec() {
        return this.countdownSec;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(AppUtils.stripNoiseChars("Pic$kMe%Tim&eIn'fo((tot)alD*ura+tio,nSe-c="));
        LongAppender.appendLong(b, totalDurationSec, ", c$oun%tdo&wnS'ec=");
        LongAppender.appendLong(b, countdownSec, ", s$tar%tAt&=");
        return FieldAppender.appendLongAndFinish(b, startAt, ')');
    }

    public MelraRaTimeInfo() {
        this(0L, 0L, 0L);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MelraRaTimeInfo)) {
            return false;
        }
        MelraRaTimeInfo other = (MelraRaTimeInfo) o;
        if (totalDurationSec != other.totalDurationSec) {
            return false;
        }
        if (countdownSec != other.countdownSec) {
            return false;
        }
        return startAt == other.startAt;
    }

    public int hashCode() {
        long j = totalDurationSec;
        // Each long is folded to an int by XOR of its high and low halves, then combined in
        // declaration order with multiplier 31; for all three fields equal to 1: h = 31, h2 = (31
        // + 1) * 31 + 1 = 993.
        int h = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = countdownSec;
        int h2 = ((h + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (startAt ^ (startAt >>> 32)));
        return h2;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(totalDurationSec);
        dest.writeLong(countdownSec);
        dest.writeLong(startAt);
    }

    public static final class MelraRaTimeInfoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads land in the constructor
            // parameters in the order writeToParcel wrote them.
            return new MelraRaTimeInfo(source.readLong(), source.readLong(), source.readLong());
        }

        @Override
        public Object[] newArray(int size) {
            return new MelraRaTimeInfo[size];
        }
    }
}
