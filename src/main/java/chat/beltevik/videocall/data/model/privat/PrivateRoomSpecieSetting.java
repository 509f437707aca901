/*
 * Parcelable wrapper around one int rate, readable through getSpeciePerMin and through getPrice,
 * which returns the same field. Two instances are equal exactly when their rates match, the hash
 * is the rate itself, and the parcel holds just that one int, which the nested creator reads back.
 * The no-argument constructor sets the rate to zero.
 */
package chat.beltevik.videocall.data.model.privat;

import ui.layout.CharAppender;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateRoomSpecieSetting implements Parcelable {
    public static final Parcelable.Creator<PrivateRoomSpecieSetting> CREATOR = new PrivateRoomSpecieSettingCreator();
    private final int speciePerMin;

    public PrivateRoomSpecieSetting(int speciePerMin) {
        this.speciePerMin = speciePerMin;
    }

    public int getSpeciePerMin() {
        return this.speciePerMin;
    }

    /** {@link #getSpeciePerMin} (coins per minute), as the live private-call invite shows the price. */
    public int getPrice() {
        return speciePerMin;
    }

    public String toString() {
        return CharAppender.appendIntAndFinish(
                new StringBuilder().append(AppUtils.stripNoiseChars("Pri$vat%eRo&omS'pec(ieS)ett*ing+(sp,eci-ePe.rMi/n=")),
                speciePerMin, ')');
    }

    public PrivateRoomSpecieSetting() {
        this(0);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivateRoomSpecieSetting)) {
            return false;
        }
        PrivateRoomSpecieSetting other = (PrivateRoomSpecieSetting) o;
        return speciePerMin == other.speciePerMin;
    }

    public int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals: equal rates give equal
        // hashes, so a rate of 30 hashes to 30.
        return speciePerMin;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(speciePerMin);
    }

    public static final class PrivateRoomSpecieSettingCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // One readInt matches the single writeInt, so the parcel carries no other data for
            // this type.
            return new PrivateRoomSpecieSetting(source.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new PrivateRoomSpecieSetting[size];
        }
    }
}
