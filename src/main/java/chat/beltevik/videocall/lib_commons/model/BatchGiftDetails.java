package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One receiver of a gift sent to several users: who got it and the specie (points) it earned
 * them, with any extra specie.
 */
public final class BatchGiftDetails implements java.io.Serializable {
    @SerializedName("to_uid")
    private String toUid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("specie")
    private int specie;
    @SerializedName("extra_specie")
    private int extraSpecie;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatchGiftDetails)) return false;
        BatchGiftDetails that = (BatchGiftDetails) o;
        return Objects.equals(toUid, that.toUid)
                && Objects.equals(nickname, that.nickname)
                && specie == that.specie
                && extraSpecie == that.extraSpecie;
    }

    @Override
    public int hashCode() {
        return Objects.hash(toUid, nickname, specie, extraSpecie);
    }

    @Override
    public String toString() {
        return "BatchGiftDetails(toUid=" + toUid + ", nickname=" + nickname + ", specie=" + specie + ", extraSpecie=" + extraSpecie + ")";
    }
}
