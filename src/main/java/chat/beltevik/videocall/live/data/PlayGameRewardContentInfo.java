/*
 * Describes a single reward item: id, type, name, image URL, amount and number of effective days,
 * read by Gson from the id, type, name, img, amount and effective_day keys. amount and
 * effectiveDay have setters, and the string fields are final. The Parcel order is id, type, name,
 * effectiveDay, image URL, amount, which differs from the constructor's parameter order. The
 * creator therefore reads into locals before constructing.
 */
package chat.beltevik.videocall.live.data;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PlayGameRewardContentInfo implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<PlayGameRewardContentInfo> CREATOR = new PlayGameRewardContentInfoCreator();
    @SerializedName("id")
    private final String itemId;
    @SerializedName("amount")
    private int itemAmount;
    @SerializedName("type")
    private final String itemType;
    @SerializedName("name")
    private final String itemName;
    @SerializedName("effective_day")
    private int effectiveDay;
    @SerializedName("img")
    private final String itemDisplayUrl;

    /**
     * Both ints are 0, and the four strings get the stripNoiseChars("") fallback instead of null.
     */
    public PlayGameRewardContentInfo() {
        this(0, 0, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
    }

    /**
     * The two ints come first, effectiveDay then itemAmount. Swapping them still compiles: (3, 1,
     * ...) means 3 effective days and an amount of 1, not the reverse.
     */
    public PlayGameRewardContentInfo(int effectiveDay, int itemAmount, String itemId, String itemType, String itemName, String itemDisplayUrl) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.effectiveDay = effectiveDay;
        this.itemDisplayUrl = itemDisplayUrl;
        this.itemAmount = itemAmount;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemDisplayUrl() {
        return this.itemDisplayUrl;
    }

    public final int getEffectiveDay() {
        return this.effectiveDay;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final void setEffectiveDay(int effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public final void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public final int getItemAmount() {
        return this.itemAmount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.itemId);
        parcel.writeString(this.itemType);
        parcel.writeString(this.itemName);
        parcel.writeInt(this.effectiveDay);
        parcel.writeString(this.itemDisplayUrl);
        parcel.writeInt(this.itemAmount);
    }

    public static final class PlayGameRewardContentInfoCreator implements Parcelable.Creator<PlayGameRewardContentInfo> {
        @Override
        public final PlayGameRewardContentInfo createFromParcel(Parcel parcel) {
            // Reads into locals in the Parcel's order, then reorders them for the constructor.
            // Reading directly as constructor arguments would consume the Parcel in the wrong
            // sequence.
            String itemId = parcel.readString();
            String itemType = parcel.readString();
            String itemName = parcel.readString();
            int effectiveDay = parcel.readInt();
            String itemDisplayUrl = parcel.readString();
            int itemAmount = parcel.readInt();
            return new PlayGameRewardContentInfo(effectiveDay, itemAmount, itemId, itemType, itemName, itemDisplayUrl);
        }

        @Override
        public final PlayGameRewardContentInfo[] newArray(int i) {
            return new PlayGameRewardContentInfo[i];
        }
    }
}
