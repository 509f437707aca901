/*
 * A Gson model with one entry per receiver in a batch gift answer. Gson fills the private fields
 * straight from the JSON keys in their @SerializedName tags, using the no-argument constructor,
 * while the getters and setters serve the app's own code. equals, hashCode and toString all cover
 * the same five fields, so two entries read from identical JSON compare equal.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One receiver of a gift sent to several users: who got it and the specie (points) it earned
 * them, with any extra specie, and the dynamic parts of its animation.
 */
public final class BatchGiftDetails implements java.io.Serializable {
    @SerializedName("to_uid")
    private String toUid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("specie")
    private int specie;
    /**
     * Zero when the key is absent, as with specie; both are plain ints, so an absent value can't
     * be told apart from a real 0.
     */
    @SerializedName("extra_specie")
    private int extraSpecie;
    @SerializedName("gift_ext")
    private List<GiftExt> giftExt;

    public BatchGiftDetails() {
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSpecie() {
        return specie;
    }

    public void setSpecie(int specie) {
        this.specie = specie;
    }

    public int getExtraSpecie() {
        return extraSpecie;
    }

    public void setExtraSpecie(int extraSpecie) {
        this.extraSpecie = extraSpecie;
    }

    public List<GiftExt> getGiftExt() {
        return giftExt;
    }

    public void setGiftExt(List<GiftExt> giftExt) {
        this.giftExt = giftExt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatchGiftDetails)) return false;
        BatchGiftDetails that = (BatchGiftDetails) o;
        // Objects.equals lets the strings or the list be null on either side. The lists match only
        // when both hold equal GiftExt entries in the same order, judged by GiftExt's own equals.
        return Objects.equals(toUid, that.toUid)
                && Objects.equals(nickname, that.nickname)
                && specie == that.specie
                && extraSpecie == that.extraSpecie
                && Objects.equals(giftExt, that.giftExt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(toUid, nickname, specie, extraSpecie, giftExt);
    }

    @Override
    public String toString() {
        return "BatchGiftDetails(toUid=" + toUid + ", nickname=" + nickname + ", specie=" + specie + ", extraSpecie=" + extraSpecie + ", giftExt=" + giftExt + ")";
    }
}
