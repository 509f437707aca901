/*
 * Gson fills the big-prize flag and the multiple text. Implementing java.io.Serializable lets an
 * item be written with Java serialization, and both of its field types, boolean and String,
 * support that.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One win of a super lucky gift: the multiple shown and whether it is the big prize.
 */
public final class SuperLuckyGiftItem implements java.io.Serializable {
    @SerializedName("is_big_won")
    private boolean isBigWon;
    /**
     * A String kept exactly as received; no multiplication or formatting happens here.
     */
    @SerializedName("won_mul_show")
    private String wonMulShow;

    public SuperLuckyGiftItem() {
    }

    public boolean isBigWon() {
        return isBigWon;
    }

    /**
     * The setter drops the is prefix of the field and is named setBigWon.
     */
    public void setBigWon(boolean isBigWon) {
        this.isBigWon = isBigWon;
    }

    public String getWonMulShow() {
        return wonMulShow;
    }

    public void setWonMulShow(String wonMulShow) {
        this.wonMulShow = wonMulShow;
    }

    /**
     * Two items are equal when the flag and the text both match, with nulls matching nulls;
     * hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuperLuckyGiftItem)) return false;
        SuperLuckyGiftItem that = (SuperLuckyGiftItem) o;
        return isBigWon == that.isBigWon
                && Objects.equals(wonMulShow, that.wonMulShow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isBigWon, wonMulShow);
    }

    @Override
    public String toString() {
        return "SuperLuckyGiftItem(isBigWon=" + isBigWon + ", wonMulShow=" + wonMulShow + ")";
    }
}
