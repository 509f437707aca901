package chat.beltevik.videocall.lib_commons.model.gift;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A row of the lucky gift ranking: the user, the rank and the coins won.
 */
public final class LuckyRankItem {
    @SerializedName("uid")
    private String uid;
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("rank")
    private int rank;
    @SerializedName("coin")
    private int coin;

    public LuckyRankItem() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LuckyRankItem)) return false;
        LuckyRankItem that = (LuckyRankItem) o;
        return Objects.equals(uid, that.uid)
                && Objects.equals(userInfo, that.userInfo)
                && rank == that.rank
                && coin == that.coin;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, userInfo, rank, coin);
    }

    @Override
    public String toString() {
        return "LuckyRankItem(uid=" + uid + ", userInfo=" + userInfo + ", rank=" + rank + ", coin=" + coin + ")";
    }
}
