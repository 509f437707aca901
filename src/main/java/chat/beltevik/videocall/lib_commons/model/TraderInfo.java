/*
 * Gson fills eight fields from the seller JSON and keeps the coin figures, avatar link and
 * WhatsApp details as plain strings; callers read them through getters and may overwrite them
 * through setters. equals and hashCode compare all eight fields, so a changed status or coin
 * figure makes an instance unequal to its earlier value and gives it a different hash. toString
 * prints every field, including the phone number and the share message.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A coin seller (trader): who it is, its online status, coins and the WhatsApp share details.
 */
public final class TraderInfo {
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * An int with no initial value, so a missing user_status reads as 0.
     */
    @SerializedName("user_status")
    private int userStatus;
    /**
     * The coin counts arrive as strings, not numbers, so callers must parse them before doing
     * arithmetic; a null or non-numeric value is passed through unchanged.
     */
    @SerializedName("trade_coins")
    private String tradeCoins;
    @SerializedName("sales_coins")
    private String salesCoins;
    @SerializedName("share_msg")
    private String shareMsg;
    /**
     * The number is stored and returned as received, with no format check.
     */
    @SerializedName("whatsapp_number")
    private String whatsappNumber;

    public TraderInfo() {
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

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getTradeCoins() {
        return tradeCoins;
    }

    public void setTradeCoins(String tradeCoins) {
        this.tradeCoins = tradeCoins;
    }

    public String getSalesCoins() {
        return salesCoins;
    }

    public void setSalesCoins(String salesCoins) {
        this.salesCoins = salesCoins;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraderInfo)) return false;
        TraderInfo that = (TraderInfo) o;
        // Each String field goes through Objects.equals so null matches null, and userStatus is
        // compared with ==.
        return Objects.equals(uid, that.uid)
                && Objects.equals(nickname, that.nickname)
                && Objects.equals(avatarUrl, that.avatarUrl)
                && userStatus == that.userStatus
                && Objects.equals(tradeCoins, that.tradeCoins)
                && Objects.equals(salesCoins, that.salesCoins)
                && Objects.equals(shareMsg, that.shareMsg)
                && Objects.equals(whatsappNumber, that.whatsappNumber);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same eight fields that equals compares, so equal objects hash
        // alike.
        return Objects.hash(uid, nickname, avatarUrl, userStatus, tradeCoins, salesCoins, shareMsg, whatsappNumber);
    }

    @Override
    public String toString() {
        return "TraderInfo(uid=" + uid + ", nickname=" + nickname + ", avatarUrl=" + avatarUrl + ", userStatus=" + userStatus + ", tradeCoins=" + tradeCoins + ", salesCoins=" + salesCoins + ", shareMsg=" + shareMsg + ", whatsappNumber=" + whatsappNumber + ")";
    }
}
