/*
 * Parcelable holder of three int settings, a base minute count, a base price and a per-minute
 * price, exposed through getters and fixed at construction. equals and hashCode cover all three
 * fields, and the parcel stores them as three ints in declaration order that the nested creator
 * reads back positionally. The no-argument constructor gives zero for each.
 */
package chat.beltevik.videocall.data.model.privat;

import ui.layout.CharAppender;

import app.text.AppUtils;

import unnamed.IntAppender;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateRoomPriceSetting implements Parcelable {
    public static final Parcelable.Creator<PrivateRoomPriceSetting> CREATOR = new PrivateRoomPriceSettingCreator();
    private final int baseMinute;
    private final int basePrice;
    private final int pricePerMin;

    public PrivateRoomPriceSetting(int baseMinute, int basePrice, int pricePerMin) {
        this.baseMinute = baseMinute;
        this.basePrice = basePrice;
        this.pricePerMin = pricePerMin;
    }

    public int getBaseMinute() {
        return this.baseMinute;
    }

    public int getBasePrice() {
        return this.basePrice;
    }

    public int getPricePerMin() {
        return this.pricePerMin;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(AppUtils.stripNoiseChars("Pri$vat%eRo&omP'ric(eSe)tti*ng(+bas,eMi-nut.e="));
        IntAppender.appendInt(b, baseMinute, ", b$ase%Pri&ce=");
        IntAppender.appendInt(b, basePrice, ", p$ric%ePe&rMi'n=");
        return CharAppender.appendIntAndFinish(b, pricePerMin, ')');
    }

    public PrivateRoomPriceSetting() {
        this(0, 0, 0);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivateRoomPriceSetting)) {
            return false;
        }
        PrivateRoomPriceSetting other = (PrivateRoomPriceSetting) o;
        if (baseMinute != other.baseMinute) {
            return false;
        }
        if (basePrice != other.basePrice) {
            return false;
        }
        return pricePerMin == other.pricePerMin;
    }

    public int hashCode() {
        // 31-multiplier hash over the three ints in declaration order, with overflow wrapping
        // silently; for baseMinute 10, basePrice 50 and pricePerMin 5: (10 * 31 + 50) * 31 + 5 =
        // 11165.
        int h = ((baseMinute * 31) + basePrice) * 31;
        return h + pricePerMin;
    }

    /**
     * Written as ints, not longs; the creator must use readInt to stay aligned.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(baseMinute);
        dest.writeInt(basePrice);
        dest.writeInt(pricePerMin);
    }

    public static final class PrivateRoomPriceSettingCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // Left-to-right argument evaluation makes the three reads match the write order
            // baseMinute, basePrice, pricePerMin.
            return new PrivateRoomPriceSetting(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new PrivateRoomPriceSetting[size];
        }
    }
}
