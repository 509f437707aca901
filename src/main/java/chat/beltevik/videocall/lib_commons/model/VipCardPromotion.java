/*
 * Describes one promotion that Gson reads from card_type, amount, instant_reward_amount and
 * total_list, with equals, hashCode and toString over all four fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A VIP card promotion: the card type, the amount and instant reward, and the offers listed.
 */
public final class VipCardPromotion {
    @SerializedName("card_type")
    private String cardType;
    /**
     * Both amounts are ints and stay 0 when their keys are absent.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("instant_reward_amount")
    private int instantRewardAmount;
    /**
     * Declared as List<Object>, so Gson fills it with generic values: JSON objects become maps,
     * numbers become Double and strings stay strings. Callers must cast or convert each entry
     * themselves.
     */
    @SerializedName("total_list")
    private List<Object> totalList;

    public VipCardPromotion() {
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getInstantRewardAmount() {
        return instantRewardAmount;
    }

    public void setInstantRewardAmount(int instantRewardAmount) {
        this.instantRewardAmount = instantRewardAmount;
    }

    public List<Object> getTotalList() {
        return totalList;
    }

    public void setTotalList(List<Object> totalList) {
        this.totalList = totalList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VipCardPromotion)) return false;
        VipCardPromotion that = (VipCardPromotion) o;
        // The list comparison uses List.equals, so both the order of the entries and each
        // element's own equals count.
        return Objects.equals(cardType, that.cardType)
                && amount == that.amount
                && instantRewardAmount == that.instantRewardAmount
                && Objects.equals(totalList, that.totalList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardType, amount, instantRewardAmount, totalList);
    }

    @Override
    public String toString() {
        return "VipCardPromotion(cardType=" + cardType + ", amount=" + amount + ", instantRewardAmount=" + instantRewardAmount + ", totalList=" + totalList + ")";
    }
}
