/*
 * Maps the banner settings of a gift's activity from JSON through Gson. It implements
 * java.io.Serializable so it can be carried inside a serialized object, such as a field of a
 * Serializable gift. Two booleans pick the banner kind, and four strings carry the deeplinks and
 * the banner content. equals and hashCode cover all seven fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The activity a gift belongs to, shown as banners in the gift panel: a custom banner (image,
 * marquee text, arrow icon and deeplink), the week-star tip, or the super lucky ranking.
 */
public final class GiftActivityInfo implements java.io.Serializable {
    /**
     * Holds the deeplink the banner opens. It is kept separate from slRankDeeplink so one instance
     * can carry both.
     */
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("sl_rank_deeplink")
    private String slRankDeeplink;
    @SerializedName("is_week_star")
    private boolean isWeekStar;
    /**
     * Both flags default to false when their keys are missing.
     */
    @SerializedName("is_custom_banner")
    private boolean isCustomBanner;
    /**
     * The three banner strings are null when absent; the getters return them as parsed.
     */
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("banner_content")
    private String bannerContent;
    @SerializedName("banner_arrow_image")
    private String bannerArrowImage;

    public GiftActivityInfo() {
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getSlRankDeeplink() {
        return slRankDeeplink;
    }

    public void setSlRankDeeplink(String slRankDeeplink) {
        this.slRankDeeplink = slRankDeeplink;
    }

    public boolean isWeekStar() {
        return isWeekStar;
    }

    public void setWeekStar(boolean isWeekStar) {
        this.isWeekStar = isWeekStar;
    }

    public boolean isCustomBanner() {
        return isCustomBanner;
    }

    public void setCustomBanner(boolean isCustomBanner) {
        this.isCustomBanner = isCustomBanner;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public String getBannerArrowImage() {
        return bannerArrowImage;
    }

    public void setBannerArrowImage(String bannerArrowImage) {
        this.bannerArrowImage = bannerArrowImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftActivityInfo)) return false;
        GiftActivityInfo that = (GiftActivityInfo) o;
        // Compares all seven fields: the booleans with == and the strings null-tolerantly through
        // Objects.equals.
        return Objects.equals(deeplink, that.deeplink)
                && Objects.equals(slRankDeeplink, that.slRankDeeplink)
                && isWeekStar == that.isWeekStar
                && isCustomBanner == that.isCustomBanner
                && Objects.equals(bannerImage, that.bannerImage)
                && Objects.equals(bannerContent, that.bannerContent)
                && Objects.equals(bannerArrowImage, that.bannerArrowImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deeplink, slRankDeeplink, isWeekStar, isCustomBanner, bannerImage, bannerContent, bannerArrowImage);
    }

    @Override
    public String toString() {
        return "GiftActivityInfo(deeplink=" + deeplink + ", slRankDeeplink=" + slRankDeeplink + ", isWeekStar=" + isWeekStar + ", isCustomBanner=" + isCustomBanner + ", bannerImage=" + bannerImage + ", bannerContent=" + bannerContent + ", bannerArrowImage=" + bannerArrowImage + ")";
    }
}
