/*
 * Holds one reward entry that Gson fills from the item_type, item_amount and item_display_url keys
 * through the annotated private fields. The getters and setters expose these fields, and equals,
 * hashCode and toString all cover the same three, so two entries with equal type, amount and URL
 * compare equal and hash alike.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A reward of a VIP card (coin, free_card or decoration): its type, amount and image.
 */
public final class TotalGet {
    @SerializedName("item_type")
    private String itemType;
    /**
     * A missing item_amount key leaves the int at 0, so a zero amount cannot be told apart from an
     * absent one.
     */
    @SerializedName("item_amount")
    private int itemAmount;
    @SerializedName("item_display_url")
    private String itemDisplayURL;

    public TotalGet() {
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public String getItemDisplayURL() {
        return itemDisplayURL;
    }

    public void setItemDisplayURL(String itemDisplayURL) {
        this.itemDisplayURL = itemDisplayURL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TotalGet)) return false;
        TotalGet that = (TotalGet) o;
        // Objects.equals lets a null type or URL match another null instead of throwing.
        return Objects.equals(itemType, that.itemType)
                && itemAmount == that.itemAmount
                && Objects.equals(itemDisplayURL, that.itemDisplayURL);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType, itemAmount, itemDisplayURL);
    }

    @Override
    public String toString() {
        return "TotalGet(itemType=" + itemType + ", itemAmount=" + itemAmount + ", itemDisplayURL=" + itemDisplayURL + ")";
    }
}
