/*
 * Carries one CMS banner, read from JSON by Gson and passed between screens as a Parcelable. Its
 * parcel form writes the seven fields in a fixed order, and the Parcel constructor reads them back
 * in that same order, select included. So select survives a parcel round trip even though no JSON
 * key fills it. The deeplink helpers parse the link anew on each call through parse, then read its
 * type and page query parameters.
 */
package chat.beltevik.videocall.lib_commons.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A CMS banner of a banner slot: its image (in several sizes for the places it shows in) and the
 * deeplink it opens. {@code select} marks the banner shown in the banner web dialog; it is not sent by
 * the server.
 */
public final class CmsBannerInfo implements Parcelable {
    /**
     * Lets Android rebuild banners from a parcel: createFromParcel goes through the protected
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CmsBannerInfo> CREATOR = new Parcelable.Creator<CmsBannerInfo>() {
        @Override
        public CmsBannerInfo createFromParcel(Parcel in) {
            return new CmsBannerInfo(in);
        }

        @Override
        public CmsBannerInfo[] newArray(int size) {
            return new CmsBannerInfo[size];
        }
    };

    @SerializedName("banner_id")
    private int bannerId;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("live_img")
    private String liveImg;
    @SerializedName("live_room_img_url")
    private String liveRoomImgUrl;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("deeplink_type")
    private String deeplinkType;
    private boolean select;

    public CmsBannerInfo() {
    }

    /**
     * Reads in writeToParcel's order: bannerId, then the five strings, then select as an int where
     * any nonzero value means true. Reordering one side alone shifts every later field.
     */
    protected CmsBannerInfo(Parcel in) {
        this.bannerId = in.readInt();
        this.imgUrl = in.readString();
        this.liveImg = in.readString();
        this.liveRoomImgUrl = in.readString();
        this.deeplink = in.readString();
        this.deeplinkType = in.readString();
        this.select = in.readInt() != 0;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveRoomImgUrl() {
        return liveRoomImgUrl;
    }

    public void setLiveRoomImgUrl(String liveRoomImgUrl) {
        this.liveRoomImgUrl = liveRoomImgUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplinkType() {
        return deeplinkType;
    }

    public void setDeeplinkType(String deeplinkType) {
        this.deeplinkType = deeplinkType;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A web link opened in the wrap-content web dialog: its type parameter is wrap_content and it
     * names the page to load.
     */
    public boolean isWrapContentWebDeepLink() {
        Uri uri = parse();
        // Both parameters are needed: a link with type wrap_content but no page, or with a page
        // and some other type, gives false.
        return uri != null && "wrap_content".equals(uri.getQueryParameter("type")) && uri.getQueryParameter("page") != null;
    }

    /** The page a wrap-content link loads; other links are their own URL. */
    public String findRealUrl() {
        Uri uri = parse();
        // The page parameter wins whenever it is present, even without type wrap_content. With no
        // page, the deeplink is returned unchanged, null or empty included.
        String page = uri != null ? uri.getQueryParameter("page") : null;
        return page != null ? page : deeplink;
    }

    private Uri parse() {
        // Null and empty links yield no Uri, so both helpers fall back without parsing.
        if (deeplink == null || deeplink.isEmpty()) return null;
        try {
            Uri uri = Uri.parse(deeplink);
            // Only hierarchical URIs are kept, because Uri.getQueryParameter throws on opaque ones
            // such as a mailto URI. Those links count as having no parameters.
            return uri.isHierarchical() ? uri : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bannerId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.liveImg);
        dest.writeString(this.liveRoomImgUrl);
        dest.writeString(this.deeplink);
        dest.writeString(this.deeplinkType);
        // The boolean goes out as 1 or 0 to match the constructor's readInt.
        dest.writeInt(this.select ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CmsBannerInfo)) return false;
        CmsBannerInfo that = (CmsBannerInfo) o;
        return bannerId == that.bannerId
                && Objects.equals(imgUrl, that.imgUrl)
                && Objects.equals(liveImg, that.liveImg)
                && Objects.equals(liveRoomImgUrl, that.liveRoomImgUrl)
                && Objects.equals(deeplink, that.deeplink)
                && Objects.equals(deeplinkType, that.deeplinkType)
                && select == that.select;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bannerId, imgUrl, liveImg, liveRoomImgUrl, deeplink, deeplinkType, select);
    }

    @Override
    public String toString() {
        return "CmsBannerInfo(bannerId=" + bannerId + ", imgUrl=" + imgUrl + ", liveImg=" + liveImg + ", liveRoomImgUrl=" + liveRoomImgUrl + ", deeplink=" + deeplink + ", deeplinkType=" + deeplinkType + ", select=" + select + ")";
    }
}
