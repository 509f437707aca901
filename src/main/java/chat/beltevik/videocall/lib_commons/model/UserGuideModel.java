/*
 * Says whether a guide may be shown, together with its guide data, a coin limit and a reason, all
 * read by Gson from guide_data, can_guide, coins_limit and reason. The nested GuideData takes part
 * in equals and hashCode through its own methods, so equality here goes only as deep as GuideData
 * defines it.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The guide to show for a guide step.
 */
public final class UserGuideModel {
    @SerializedName("guide_data")
    private GuideData guideData;
    @SerializedName("can_guide")
    private boolean canGuide;
    /**
     * An int that stays 0 when coins_limit is absent, and canGuide likewise stays false when its
     * key is absent.
     */
    @SerializedName("coins_limit")
    private int coinsLimit;
    @SerializedName("reason")
    private String reason;

    public UserGuideModel() {
    }

    public GuideData getGuideData() {
        return guideData;
    }

    public void setGuideData(GuideData guideData) {
        this.guideData = guideData;
    }

    public boolean getCanGuide() {
        return canGuide;
    }

    public void setCanGuide(boolean canGuide) {
        this.canGuide = canGuide;
    }

    public int getCoinsLimit() {
        return coinsLimit;
    }

    public void setCoinsLimit(int coinsLimit) {
        this.coinsLimit = coinsLimit;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserGuideModel)) return false;
        UserGuideModel that = (UserGuideModel) o;
        // guideData and reason go through Objects.equals so that null equals null, while canGuide
        // and coinsLimit use ==.
        return Objects.equals(guideData, that.guideData)
                && canGuide == that.canGuide
                && coinsLimit == that.coinsLimit
                && Objects.equals(reason, that.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(guideData, canGuide, coinsLimit, reason);
    }

    @Override
    public String toString() {
        return "UserGuideModel(guideData=" + guideData + ", canGuide=" + canGuide + ", coinsLimit=" + coinsLimit + ", reason=" + reason + ")";
    }
}
