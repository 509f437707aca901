/*
 * Carries one int, the amount from the JSON key gift_amount, which callers read and reset through
 * the getter and setter; equality, hash and text all use only that amount.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A lucky-gift win to show the user; {@code giftAmount} is the coins won, set to 0 once shown.
 */
public final class LuckyGiftWon {
    @SerializedName("gift_amount")
    private int giftAmount;

    public LuckyGiftWon() {
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LuckyGiftWon)) return false;
        LuckyGiftWon that = (LuckyGiftWon) o;
        // Equal amounts mean equal objects; for example two wins of 50 compare equal even if they
        // came from different events.
        return giftAmount == that.giftAmount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(giftAmount);
    }

    @Override
    public String toString() {
        return "LuckyGiftWon(giftAmount=" + giftAmount + ")";
    }
}
