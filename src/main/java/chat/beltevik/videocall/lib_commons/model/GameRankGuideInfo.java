/*
 * Maps a promotion entry from JSON through Gson: a visibility flag plus the image, text and
 * deeplink used when the entry is shown. Equality covers all four fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The game ranking promotion: whether to show it, its image, text and deeplink.
 */
public final class GameRankGuideInfo {
    /**
     * The JSON key is_show maps onto a field named show, so the getter is isShow(). A missing key
     * leaves the flag false.
     */
    @SerializedName("is_show")
    private boolean show;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("content")
    private String content;
    @SerializedName("deeplink")
    private String deeplink;

    public GameRankGuideInfo() {
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameRankGuideInfo)) return false;
        GameRankGuideInfo that = (GameRankGuideInfo) o;
        // show compares with ==, and the three strings compare with Objects.equals.
        return show == that.show
                && Objects.equals(imgUrl, that.imgUrl)
                && Objects.equals(content, that.content)
                && Objects.equals(deeplink, that.deeplink);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes show to a Boolean and hashes the same four fields that equals
        // compares.
        return Objects.hash(show, imgUrl, content, deeplink);
    }

    @Override
    public String toString() {
        return "GameRankGuideInfo(show=" + show + ", imgUrl=" + imgUrl + ", content=" + content + ", deeplink=" + deeplink + ")";
    }
}
