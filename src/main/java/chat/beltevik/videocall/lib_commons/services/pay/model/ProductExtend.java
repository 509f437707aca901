/*
 * Carries the optional extras of a product, each one a string read by Gson from its own JSON key.
 * Every field is nullable and stays null when its key is absent. Equality and hash code compare
 * all five fields, so two products with the same extras compare equal.
 */
package chat.beltevik.videocall.lib_commons.services.pay.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Extra settings of a product, parsed from its extends JSON: its tag (best_offer), sub title, reward amounts and VIP card type.
 */
public final class ProductExtend implements java.io.Serializable {
    @SerializedName("tag")
    private String tag;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * The reward amounts are kept as the server's strings, so a caller must parse them before
     * doing arithmetic.
     */
    @SerializedName("extra_reward_amount")
    private String extraRewardAmount;
    @SerializedName("instant_reward_amount")
    private String instantRewardAmount;
    @SerializedName("vip_card_type")
    private String vipCardType;

    /**
     * Gson can fill this object through the no-arg constructor, and any key missing from the JSON
     * leaves its field null.
     */
    public ProductExtend() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getExtraRewardAmount() {
        return extraRewardAmount;
    }

    public void setExtraRewardAmount(String extraRewardAmount) {
        this.extraRewardAmount = extraRewardAmount;
    }

    public String getInstantRewardAmount() {
        return instantRewardAmount;
    }

    public void setInstantRewardAmount(String instantRewardAmount) {
        this.instantRewardAmount = instantRewardAmount;
    }

    public String getVipCardType() {
        return vipCardType;
    }

    public void setVipCardType(String vipCardType) {
        this.vipCardType = vipCardType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductExtend)) return false;
        ProductExtend that = (ProductExtend) o;
        // Each comparison is null-safe, so a field that is null on both sides counts as a match.
        return Objects.equals(tag, that.tag)
                && Objects.equals(subTitle, that.subTitle)
                && Objects.equals(extraRewardAmount, that.extraRewardAmount)
                && Objects.equals(instantRewardAmount, that.instantRewardAmount)
                && Objects.equals(vipCardType, that.vipCardType);
    }

    /**
     * Uses the same five fields as equals, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tag, subTitle, extraRewardAmount, instantRewardAmount, vipCardType);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null shown as the word null.
        return "ProductExtend(tag=" + tag + ", subTitle=" + subTitle + ", extraRewardAmount=" + extraRewardAmount + ", instantRewardAmount=" + instantRewardAmount + ", vipCardType=" + vipCardType + ")";
    }
}
