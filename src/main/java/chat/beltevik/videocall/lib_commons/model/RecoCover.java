/*
 * Gson fills the two image addresses from the url and url_low keys. Either address stays null when
 * its key is absent, and both take part in equality and hashing.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The cover of a recommended user: the full and the low resolution image.
 */
public final class RecoCover {
    @SerializedName("url")
    private String url;
    @SerializedName("url_low")
    private String urlLow;

    public RecoCover() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlLow() {
        return urlLow;
    }

    public void setUrlLow(String urlLow) {
        this.urlLow = urlLow;
    }

    /**
     * Both addresses are compared with Objects.equals, so a null address matches only another
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecoCover)) return false;
        RecoCover that = (RecoCover) o;
        return Objects.equals(url, that.url)
                && Objects.equals(urlLow, that.urlLow);
    }

    /**
     * Uses the same two fields as equals, so a setter call changes the hash of a cover already
     * kept in a hash set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(url, urlLow);
    }

    @Override
    public String toString() {
        return "RecoCover(url=" + url + ", urlLow=" + urlLow + ")";
    }
}
