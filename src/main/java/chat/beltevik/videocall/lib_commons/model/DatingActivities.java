/*
 * Groups four optional activity payloads that Gson parses from one response object. Each field
 * stays null when its key is absent, so every getter can return null. Equality and hashing
 * delegate to the nested types' own equals and hashCode, so two instances are equal only as far as
 * those types define it.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The activities running for the user: the low-price first recharge, the recharge activity, the live gift bag and the free call card.
 */
public final class DatingActivities {
    @SerializedName("lpfr_act")
    private LowPayAct lpfrAct;
    @SerializedName("recharge_act")
    private RechargeAct rechargeAct;
    @SerializedName("live_gift_bag")
    private LiveGiftBag liveGiftBag;
    /**
     * This is a boxed Boolean rather than a primitive, so null (the key was missing) is distinct
     * from an explicit false. Unboxing a null value throws NullPointerException.
     */
    @SerializedName("show_free_call_card")
    private Boolean showFreeCallCard;

    public DatingActivities() {
    }

    public LowPayAct getLpfrAct() {
        return lpfrAct;
    }

    public void setLpfrAct(LowPayAct lpfrAct) {
        this.lpfrAct = lpfrAct;
    }

    public RechargeAct getRechargeAct() {
        return rechargeAct;
    }

    public void setRechargeAct(RechargeAct rechargeAct) {
        this.rechargeAct = rechargeAct;
    }

    public LiveGiftBag getLiveGiftBag() {
        return liveGiftBag;
    }

    public void setLiveGiftBag(LiveGiftBag liveGiftBag) {
        this.liveGiftBag = liveGiftBag;
    }

    public Boolean getShowFreeCallCard() {
        return showFreeCallCard;
    }

    public void setShowFreeCallCard(Boolean showFreeCallCard) {
        this.showFreeCallCard = showFreeCallCard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatingActivities)) return false;
        DatingActivities that = (DatingActivities) o;
        // Objects.equals treats two nulls as equal, so instances that lack the same activities
        // still match.
        return Objects.equals(lpfrAct, that.lpfrAct)
                && Objects.equals(rechargeAct, that.rechargeAct)
                && Objects.equals(liveGiftBag, that.liveGiftBag)
                && Objects.equals(showFreeCallCard, that.showFreeCallCard);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lpfrAct, rechargeAct, liveGiftBag, showFreeCallCard);
    }

    @Override
    public String toString() {
        return "DatingActivities(lpfrAct=" + lpfrAct + ", rechargeAct=" + rechargeAct + ", liveGiftBag=" + liveGiftBag + ", showFreeCallCard=" + showFreeCallCard + ")";
    }
}
