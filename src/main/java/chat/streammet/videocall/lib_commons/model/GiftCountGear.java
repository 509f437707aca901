/*
 * Holds one gift-count option that Gson fills from the "amount" key. Equality, hash and text all
 * rest on that single number, so two options with the same amount are interchangeable in sets and
 * in list comparisons.
 */
package chat.streammet.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A count choice of the gift panel (how many gifts to send at once).
 */
public final class GiftCountGear implements java.io.Serializable {
    /**
     * Stays 0 when the JSON lacks the key.
     */
    @SerializedName("amount")
    private int amount;

    public GiftCountGear() {
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftCountGear)) return false;
        GiftCountGear that = (GiftCountGear) o;
        return amount == that.amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount);
    }

    @Override
    public String toString() {
        return "GiftCountGear(amount=" + amount + ")";
    }
}
