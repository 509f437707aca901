/*
 * Holds one row of lucky-gift history read from JSON by Gson and compares by all four fields.
 */
package chat.beltevik.videocall.lib_commons.model.gift;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A lucky gift the user sent: the gift image, count text, the coins spent and the coins won back.
 */
public final class LuckyHistoryItem {
    @SerializedName("gift_url")
    private String giftUrl;
    /**
     * The count arrives as text and is kept as given, not parsed into a number.
     */
    @SerializedName("gift_count")
    private String giftCount;
    /**
     * cost and rewards stay 0 when the JSON leaves them out. A row with no rewards key therefore
     * reads the same as one that won nothing.
     */
    @SerializedName("cost")
    private int cost;
    @SerializedName("rewards")
    private int rewards;

    public LuckyHistoryItem() {
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getRewards() {
        return rewards;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LuckyHistoryItem)) return false;
        LuckyHistoryItem that = (LuckyHistoryItem) o;
        // Rows are equal only when image, count text, cost and rewards all match. Two sends of the
        // same gift with the same results therefore compare equal.
        return Objects.equals(giftUrl, that.giftUrl)
                && Objects.equals(giftCount, that.giftCount)
                && cost == that.cost
                && rewards == that.rewards;
    }

    @Override
    public int hashCode() {
        return Objects.hash(giftUrl, giftCount, cost, rewards);
    }

    @Override
    public String toString() {
        return "LuckyHistoryItem(giftUrl=" + giftUrl + ", giftCount=" + giftCount + ", cost=" + cost + ", rewards=" + rewards + ")";
    }
}
