/*
 * Parcelable snapshot of a private room's state: a PrivateRoomStatus, two long values, an int
 * timeout in seconds, an OverlayBaseBinding action and a PrivateRoomEndReason, all fixed in the
 * constructor. The three enum fields travel through a Parcel as constant names and come back
 * through valueOf, while the numbers go as longs and an int, in one fixed order that writeToParcel
 * and the nested creator share. The no-argument constructor fills every enum with its NONE
 * constant and every number with zero.
 */
package chat.beltevik.videocall.data.model.privat;

import app.camera.impl.LongAppender;

import app.text.AppUtils;

import unnamed.IntAppender;

import android.os.Parcel;
import android.os.Parcelable;

import app.call6.OverlayBaseBinding;
import app.call6.PrivateRoomStatus;
import app.call6.PrivateRoomEndReason;

public final class PrivateRoomStatusInfo implements Parcelable {
    public static final Parcelable.Creator<PrivateRoomStatusInfo> CREATOR = new PrivateRoomStatusInfoCreator();
    /**
     * Must be non-null, as must action and endReason: hashCode and writeToParcel dereference all
     * three, while equals and toString tolerate null.
     */
    private final PrivateRoomStatus status;
    private final long statusUpdateAt;
    private final long statusTimeoutAt;
    private final int statusTimeoutSec;
    private final OverlayBaseBinding action;
    private final PrivateRoomEndReason endReason;

    public PrivateRoomStatusInfo(PrivateRoomStatus status, long statusUpdateAt, long statusTimeoutAt, int statusTimeoutSec, OverlayBaseBinding action, PrivateRoomEndReason endReason) {
        this.status = status;
        this.statusUpdateAt = statusUpdateAt;
        this.statusTimeoutAt = statusTimeoutAt;
        this.statusTimeoutSec = statusTimeoutSec;
        this.action = action;
        this.endReason = endReason;
    }

    public PrivateRoomStatus getStatus() {
        return this.status;
    }

    public int getStatusTimeoutSec() {
        return this.statusTimeoutSec;
    }

    /** {@link #getStatusTimeoutSec} under the name the live private-call invite's auto-miss timer reads. */
    public int getTimeoutSeconds() {
        return statusTimeoutSec;
    }

    public PrivateRoomEndReason getEndReason() {
        return this.endReason;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(AppUtils.stripNoiseChars("Pri$vat%eRo&omS'tat(usI)nfo*(st+atu,s="));
        b.append(this.status);
        b.append(AppUtils.stripNoiseChars(", s$tat%usU&pda'teA(t="));
        LongAppender.appendLong(b, this.statusUpdateAt, ", s$tat%usT&ime'out(At=");
        LongAppender.appendLong(b, this.statusTimeoutAt, ", s$tat%usT&ime'out(Sec)=");
        IntAppender.appendInt(b, this.statusTimeoutSec, ", a$cti%on=");
        return b.append(this.action).append(AppUtils.stripNoiseChars(", e$ndR%eas&on=")).append(this.endReason).append(')').toString();
    }

    public PrivateRoomStatusInfo() {
        this(PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE, 0L, 0L, 0, OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE, PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivateRoomStatusInfo)) {
            return false;
        }
        PrivateRoomStatusInfo other = (PrivateRoomStatusInfo) o;
        // Enum constants are singletons, so comparing references is enough to compare them.
        if (status != other.status) {
            return false;
        }
        if (statusUpdateAt != other.statusUpdateAt) {
            return false;
        }
        if (statusTimeoutAt != other.statusTimeoutAt) {
            return false;
        }
        if (statusTimeoutSec != other.statusTimeoutSec) {
            return false;
        }
        if (action != other.action) {
            return false;
        }
        return endReason == other.endReason;
    }

    public int hashCode() {
        // Enum hashCode is identity-based, so the value is stable within one process but not
        // across processes; it should not be stored or sent elsewhere.
        int result = status.hashCode();
        int result2 = ((((((((result * 31) + Long.valueOf(statusUpdateAt).hashCode()) * 31) + Long.valueOf(statusTimeoutAt).hashCode()) * 31) + statusTimeoutSec) * 31) + action.hashCode()) * 31;
        return result2 + endReason.hashCode();
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Only the constant's name is written, so reading succeeds only if the receiving side has
        // a constant with that exact name.
        dest.writeString(this.status.name());
        dest.writeLong(statusUpdateAt);
        dest.writeLong(statusTimeoutAt);
        // statusTimeoutSec is the one int in the layout; reading it with readLong would shift
        // every later field.
        dest.writeInt(statusTimeoutSec);
        dest.writeString(action.name());
        dest.writeString(endReason.name());
    }

    public static final class PrivateRoomStatusInfoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // Enum.valueOf throws IllegalArgumentException for a name with no matching constant,
            // and the reads run left to right in the same order as writeToParcel.
            return new PrivateRoomStatusInfo(PrivateRoomStatus.valueOf(source.readString()), source.readLong(), source.readLong(), source.readInt(), OverlayBaseBinding.valueOf(source.readString()), PrivateRoomEndReason.valueOf(source.readString()));
        }

        @Override
        public Object[] newArray(int size) {
            return new PrivateRoomStatusInfo[size];
        }
    }
}
