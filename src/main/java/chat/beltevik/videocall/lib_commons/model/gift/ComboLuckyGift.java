/*
 * Accumulates lucky-gift results for one pair of receiver uid and combo id. The two-argument
 * constructor starts an empty record that callers fill through the setters. The full constructor
 * sets every field at once. getRealTotalLuckyGiftWonMul turns the stored total multiple into a
 * number by dividing by the modulus shared from GiftModelKt. Equality and hash code take in all
 * ten fields, so any change to a count or flag changes both.
 */
package chat.beltevik.videocall.lib_commons.model.gift;

import chat.beltevik.videocall.lib_commons.model.GiftModelKt;

import java.util.Objects;

/**
 * The lucky-gift wins of one combo to one receiver, added up over the combo's sends: the small
 * wins go into the totals, the latest big win is kept apart (and counted in the totals too).
 * Multiples are in units of 1/10000.
 */
public final class ComboLuckyGift {
    /**
     * Together with comboId, this names whose combo the totals belong to; neither is checked for
     * null.
     */
    private String targetUid;
    private String comboId;
    private boolean smallReward;
    /**
     * The three total fields are ints, so a sum past 2147483647 wraps to a negative value.
     */
    private int totalLuckyGiftWonMul;
    private int totalLuckyGiftWonMulShow;
    private int totalLuckyGiftWonCoins;
    /**
     * The big-win flag and the three big-win fields are set apart from the totals. Setting them
     * does not touch the total fields, so a caller counting a big win must add it to the totals as
     * well.
     */
    private boolean bigReward;
    private int bigLuckyGiftWonMul;
    private int bigLuckyGiftWonMulShow;
    private int bigLuckyGiftWonCoins;

    /**
     * Starts an empty record: both flags are false and all counts are zero by Java defaults, ready
     * for the setters.
     */
    public ComboLuckyGift(String targetUid, String comboId) {
        this.targetUid = targetUid;
        this.comboId = comboId;
    }

    public ComboLuckyGift(String targetUid, String comboId, boolean smallReward, int totalLuckyGiftWonMul, int totalLuckyGiftWonMulShow, int totalLuckyGiftWonCoins, boolean bigReward, int bigLuckyGiftWonMul, int bigLuckyGiftWonMulShow, int bigLuckyGiftWonCoins) {
        this.targetUid = targetUid;
        this.comboId = comboId;
        this.smallReward = smallReward;
        this.totalLuckyGiftWonMul = totalLuckyGiftWonMul;
        this.totalLuckyGiftWonMulShow = totalLuckyGiftWonMulShow;
        this.totalLuckyGiftWonCoins = totalLuckyGiftWonCoins;
        this.bigReward = bigReward;
        this.bigLuckyGiftWonMul = bigLuckyGiftWonMul;
        this.bigLuckyGiftWonMulShow = bigLuckyGiftWonMulShow;
        this.bigLuckyGiftWonCoins = bigLuckyGiftWonCoins;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    /**
     * getSmallReward and isSmallReward return the same field, as do getBigReward and isBigReward,
     * so either name may be used.
     */
    public boolean getSmallReward() {
        return smallReward;
    }

    public void setSmallReward(boolean smallReward) {
        this.smallReward = smallReward;
    }

    public int getTotalLuckyGiftWonMul() {
        return totalLuckyGiftWonMul;
    }

    public void setTotalLuckyGiftWonMul(int totalLuckyGiftWonMul) {
        this.totalLuckyGiftWonMul = totalLuckyGiftWonMul;
    }

    public int getTotalLuckyGiftWonMulShow() {
        return totalLuckyGiftWonMulShow;
    }

    public void setTotalLuckyGiftWonMulShow(int totalLuckyGiftWonMulShow) {
        this.totalLuckyGiftWonMulShow = totalLuckyGiftWonMulShow;
    }

    public int getTotalLuckyGiftWonCoins() {
        return totalLuckyGiftWonCoins;
    }

    public void setTotalLuckyGiftWonCoins(int totalLuckyGiftWonCoins) {
        this.totalLuckyGiftWonCoins = totalLuckyGiftWonCoins;
    }

    public boolean getBigReward() {
        return bigReward;
    }

    public void setBigReward(boolean bigReward) {
        this.bigReward = bigReward;
    }

    public int getBigLuckyGiftWonMul() {
        return bigLuckyGiftWonMul;
    }

    public void setBigLuckyGiftWonMul(int bigLuckyGiftWonMul) {
        this.bigLuckyGiftWonMul = bigLuckyGiftWonMul;
    }

    public int getBigLuckyGiftWonMulShow() {
        return bigLuckyGiftWonMulShow;
    }

    public void setBigLuckyGiftWonMulShow(int bigLuckyGiftWonMulShow) {
        this.bigLuckyGiftWonMulShow = bigLuckyGiftWonMulShow;
    }

    public int getBigLuckyGiftWonCoins() {
        return bigLuckyGiftWonCoins;
    }

    public void setBigLuckyGiftWonCoins(int bigLuckyGiftWonCoins) {
        this.bigLuckyGiftWonCoins = bigLuckyGiftWonCoins;
    }

    public boolean isSmallReward() {
        return smallReward;
    }

    public boolean isBigReward() {
        return bigReward;
    }

    /** The total multiple as a number, e.g. 25000 gives 2.5. */
    public float getRealTotalLuckyGiftWonMul() {
        return totalLuckyGiftWonMul / GiftModelKt.LUCKY_GIFT_WON_MUL_MODULUS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComboLuckyGift)) return false;
        ComboLuckyGift that = (ComboLuckyGift) o;
        // Two records for the same receiver and combo are unequal as soon as any count or flag
        // differs.
        return Objects.equals(targetUid, that.targetUid)
                && Objects.equals(comboId, that.comboId)
                && smallReward == that.smallReward
                && totalLuckyGiftWonMul == that.totalLuckyGiftWonMul
                && totalLuckyGiftWonMulShow == that.totalLuckyGiftWonMulShow
                && totalLuckyGiftWonCoins == that.totalLuckyGiftWonCoins
                && bigReward == that.bigReward
                && bigLuckyGiftWonMul == that.bigLuckyGiftWonMul
                && bigLuckyGiftWonMulShow == that.bigLuckyGiftWonMulShow
                && bigLuckyGiftWonCoins == that.bigLuckyGiftWonCoins;
    }

    @Override
    public int hashCode() {
        // The hash covers every mutable field. A record changed while it sits in a HashSet or is
        // used as a HashMap key is then no longer found there.
        return Objects.hash(targetUid, comboId, smallReward, totalLuckyGiftWonMul, totalLuckyGiftWonMulShow, totalLuckyGiftWonCoins, bigReward, bigLuckyGiftWonMul, bigLuckyGiftWonMulShow, bigLuckyGiftWonCoins);
    }

    @Override
    public String toString() {
        return "ComboLuckyGift(targetUid=" + targetUid + ", comboId=" + comboId + ", smallReward=" + smallReward + ", totalLuckyGiftWonMul=" + totalLuckyGiftWonMul + ", totalLuckyGiftWonMulShow=" + totalLuckyGiftWonMulShow + ", totalLuckyGiftWonCoins=" + totalLuckyGiftWonCoins + ", bigReward=" + bigReward + ", bigLuckyGiftWonMul=" + bigLuckyGiftWonMul + ", bigLuckyGiftWonMulShow=" + bigLuckyGiftWonMulShow + ", bigLuckyGiftWonCoins=" + bigLuckyGiftWonCoins + ")";
    }
}
