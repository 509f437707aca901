/*
 * Serializable media attachment filled by Gson, holding a content type, links, thumbnail,
 * dimensions, duration and a local file path. Getters for ctype, url, imgUrl, imgBigUrl and
 * resourceId return a fallback string in place of null, while hls, uuid, thumbUrl and localPath
 * are returned exactly as stored.
 */
package chat.beltevik.videocall.lib_commons.model;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ContentAttach implements Serializable {
    private String ctype;
    private String uuid;
    private String url;
    private String hls; //hls link
    @SerializedName("img_big_url")
    private String imgBigUrl;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("resource_id")
    private String resourceId;
    /**
     * thumbUrl and localPath get a default at construction, but their setters accept null and
     * their getters don't guard against it.
     */
    private String thumbUrl = AppUtils.stripNoiseChars("");
    /**
     * width, height and duration default to 0 when the JSON lacks them.
     */
    private int width;
    private int height;
    private int duration;
    private String localPath = AppUtils.stripNoiseChars("");

    /**
     * A missing ctype gives the fallback string, so callers can compare the result without a null
     * check.
     */
    public final String getCtype() {
        String ctype = this.ctype;
        return ctype == null ? AppUtils.stripNoiseChars("") : ctype;
    }

    public final String getImgBigUrl() {
        String imgBigUrl = this.imgBigUrl;
        return imgBigUrl == null ? AppUtils.stripNoiseChars("") : imgBigUrl;
    }

    public final String getImgUrl() {
        String imgUrl = this.imgUrl;
        return imgUrl == null ? AppUtils.stripNoiseChars("") : imgUrl;
    }

    public final String getResourceId() {
        String resourceId = this.resourceId;
        return resourceId == null ? AppUtils.stripNoiseChars("") : resourceId;
    }

    public final String getUrl() {
        String url = this.url;
        return url == null ? AppUtils.stripNoiseChars("") : url;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Unlike getUrl, this may return null when no hls link was set.
     */
    public final String getHls() {
        return this.hls;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    /**
     * May return null, since uuid has no default.
     */
    public final String getUuid() {
        return this.uuid;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Null is allowed here; getCtype still returns the fallback.
     */
    public final void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setHls(String hls) {
        this.hls = hls;
    }

    public final void setImgBigUrl(String imgBigUrl) {
        this.imgBigUrl = imgBigUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Null is allowed here; getUrl substitutes the fallback.
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
