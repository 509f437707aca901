package chat.beltevik.videocall.lib_commons.model;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The account already registered for a login: its profile, level, balances and worn bag items,
 * shown before the user decides to continue with it or delete it.
 */
public final class CheckUsedAccountResponse {
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("level")
    private int level;
    @SerializedName("is_anchor")
    private boolean isAnchor;
    @SerializedName("coins")
    private int coins;
    @SerializedName("beans")
    private int beans;
    @SerializedName("package_items")
    private List<BagPropertyItem> packageItems;

    public CheckUsedAccountResponse() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public void setAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public List<BagPropertyItem> getPackageItems() {
        return packageItems;
    }

    public void setPackageItems(List<BagPropertyItem> packageItems) {
        this.packageItems = packageItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckUsedAccountResponse)) return false;
        CheckUsedAccountResponse that = (CheckUsedAccountResponse) o;
        return Objects.equals(uid, that.uid)
                && Objects.equals(nickname, that.nickname)
                && Objects.equals(avatarUrl, that.avatarUrl)
                && level == that.level
                && isAnchor == that.isAnchor
                && coins == that.coins
                && beans == that.beans
                && Objects.equals(packageItems, that.packageItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, nickname, avatarUrl, level, isAnchor, coins, beans, packageItems);
    }

    @Override
    public String toString() {
        return "CheckUsedAccountResponse(uid=" + uid + ", nickname=" + nickname + ", avatarUrl=" + avatarUrl + ", level=" + level + ", isAnchor=" + isAnchor + ", coins=" + coins + ", beans=" + beans + ", packageItems=" + packageItems + ")";
    }
}
