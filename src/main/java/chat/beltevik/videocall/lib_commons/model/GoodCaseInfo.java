/*
 * Carries one showcase entry that Gson parses into three string fields, each bound to a JSON key,
 * with setters for each. Any key missing from the JSON leaves its field null. Equality, hashing
 * and the string form use all three fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A showcase case: its cover image and the picture or video URL.
 */
public final class GoodCaseInfo {
    @SerializedName("img")
    private String img;
    @SerializedName("url")
    private String url;
    /**
     * type is a free string. Nothing here checks which values it may hold, so callers decide how
     * it picks between a picture and a video.
     */
    @SerializedName("type")
    private String type;

    public GoodCaseInfo() {
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoodCaseInfo)) return false;
        GoodCaseInfo that = (GoodCaseInfo) o;
        // Objects.equals lets a null field match a null field instead of throwing.
        return Objects.equals(img, that.img)
                && Objects.equals(url, that.url)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(img, url, type);
    }

    @Override
    public String toString() {
        return "GoodCaseInfo(img=" + img + ", url=" + url + ", type=" + type + ")";
    }
}
