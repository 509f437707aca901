/*
 * Holds one reward entry that Gson parses from four keys: a type string, an int amount, an image
 * URL and a validity flag. Missing strings stay null, the amount stays 0 and the flag stays false.
 * Equality, hashing and the string form use all four fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A reward of a VIP card day: its type, amount, image and whether it is still valid.
 */
public final class ItemList {
    @SerializedName("item_type")
    private String itemType;
    /**
     * Read as a JSON number; nothing here checks that it is positive.
     */
    @SerializedName("item_amount")
    private int itemAmount;
    /**
     * The image address for the reward; null if the key is missing.
     */
    @SerializedName("item_display_url")
    private String itemDisplayURL;
    /**
     * Defaults to false, so an entry whose JSON lacks item_valid reads as not valid.
     */
    @SerializedName("item_valid")
    private boolean itemValid;

    public ItemList() {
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

    public boolean getItemValid() {
        return itemValid;
    }

    public void setItemValid(boolean itemValid) {
        this.itemValid = itemValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemList)) return false;
        ItemList that = (ItemList) o;
        // Strings are compared null-safely and the int and boolean with ==, so every field must
        // match for two entries to be equal.
        return Objects.equals(itemType, that.itemType)
                && itemAmount == that.itemAmount
                && Objects.equals(itemDisplayURL, that.itemDisplayURL)
                && itemValid == that.itemValid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType, itemAmount, itemDisplayURL, itemValid);
    }

    @Override
    public String toString() {
        return "ItemList(itemType=" + itemType + ", itemAmount=" + itemAmount + ", itemDisplayURL=" + itemDisplayURL + ", itemValid=" + itemValid + ")";
    }
}
