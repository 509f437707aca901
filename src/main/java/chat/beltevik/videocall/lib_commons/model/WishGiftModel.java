/*
 * Holds the wish gift state of a room: two nested GiftInfo objects and four scalar settings,
 * filled by Gson from the keys on each field. The remaining follow count lives in one field,
 * canFollowTimes, which two getter and setter pairs reach, so a write through either name changes
 * what both read. equals, hashCode and toString cover all six fields, so a lowered count makes the
 * model unequal to its earlier value.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The anchor's wish gift: the gift wished for, the follow gift offered with the number of times
 * it can be sent, how long (seconds) the follow guide shows and the progress interval.
 */
public final class WishGiftModel {
    @SerializedName("wish_gift_info")
    private GiftInfo wishGiftInfo;
    @SerializedName("follow_gift_info")
    private GiftInfo followGiftInfo;
    /**
     * Shared backing field of getCanFollowTimes and getRemainingTimes; a missing key leaves it at
     * 0.
     */
    @SerializedName("can_follow_times")
    private int canFollowTimes;
    /**
     * The field keeps the is prefix, while the accessors are isShowFollowGift and
     * setShowFollowGift.
     */
    @SerializedName("is_show_follow_gift")
    private boolean isShowFollowGift;
    @SerializedName("follow_guide_duration")
    private int followGuideDuration;
    @SerializedName("interval_second")
    private int intervalSecond;

    public WishGiftModel() {
    }

    public GiftInfo getWishGiftInfo() {
        return wishGiftInfo;
    }

    public void setWishGiftInfo(GiftInfo wishGiftInfo) {
        this.wishGiftInfo = wishGiftInfo;
    }

    public GiftInfo getFollowGiftInfo() {
        return followGiftInfo;
    }

    public void setFollowGiftInfo(GiftInfo followGiftInfo) {
        this.followGiftInfo = followGiftInfo;
    }

    public int getCanFollowTimes() {
        return canFollowTimes;
    }

    public void setCanFollowTimes(int canFollowTimes) {
        this.canFollowTimes = canFollowTimes;
    }

    /** {@link #getCanFollowTimes} under the name the room's wish gift button reads it by. */
    public int getRemainingTimes() {
        // Returns the same field as getCanFollowTimes, so the two getters can never disagree.
        return canFollowTimes;
    }

    /** {@link #setCanFollowTimes} under the name the wish gift button updates it by after a send. */
    public void setRemainingTimes(int remainingTimes) {
        // For example, if the count is 3 and this sets it to 2, getCanFollowTimes returns 2 as
        // well; nothing here stops a negative value.
        this.canFollowTimes = remainingTimes;
    }

    public boolean isShowFollowGift() {
        return isShowFollowGift;
    }

    public void setShowFollowGift(boolean isShowFollowGift) {
        this.isShowFollowGift = isShowFollowGift;
    }

    public int getFollowGuideDuration() {
        return followGuideDuration;
    }

    public void setFollowGuideDuration(int followGuideDuration) {
        this.followGuideDuration = followGuideDuration;
    }

    public int getIntervalSecond() {
        return intervalSecond;
    }

    public void setIntervalSecond(int intervalSecond) {
        this.intervalSecond = intervalSecond;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WishGiftModel)) return false;
        WishGiftModel that = (WishGiftModel) o;
        // The nested GiftInfo values are compared by their own equals through Objects.equals,
        // which also accepts two nulls.
        return Objects.equals(wishGiftInfo, that.wishGiftInfo)
                && Objects.equals(followGiftInfo, that.followGiftInfo)
                && canFollowTimes == that.canFollowTimes
                && isShowFollowGift == that.isShowFollowGift
                && followGuideDuration == that.followGuideDuration
                && intervalSecond == that.intervalSecond;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal models hash alike.
        return Objects.hash(wishGiftInfo, followGiftInfo, canFollowTimes, isShowFollowGift, followGuideDuration, intervalSecond);
    }

    @Override
    public String toString() {
        return "WishGiftModel(wishGiftInfo=" + wishGiftInfo + ", followGiftInfo=" + followGiftInfo + ", canFollowTimes=" + canFollowTimes + ", isShowFollowGift=" + isShowFollowGift + ", followGuideDuration=" + followGuideDuration + ", intervalSecond=" + intervalSecond + ")";
    }
}
