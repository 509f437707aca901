/*
 * Wraps the single deeplink string of a server response so Gson can parse it, with equality on
 * that string alone.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A deeplink returned by the server.
 */
public final class DeepLinkData {
    /**
     * Null when the response has no deeplink key. The getter returns the string unchanged, with no
     * trimming or validation.
     */
    @SerializedName("deeplink")
    private String deeplink;

    public DeepLinkData() {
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
        if (!(o instanceof DeepLinkData)) return false;
        DeepLinkData that = (DeepLinkData) o;
        return Objects.equals(deeplink, that.deeplink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deeplink);
    }

    @Override
    public String toString() {
        return "DeepLinkData(deeplink=" + deeplink + ")";
    }
}
