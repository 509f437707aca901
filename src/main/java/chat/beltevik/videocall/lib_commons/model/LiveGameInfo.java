/*
 * Holds a game's id, icon and background as Gson fills them from the JSON keys id, icon and
 * bg_url, and compares, hashes and prints by all three fields. getBgUrl and getThemeBgOutsideUrl
 * both read the one bgUrl field, so setBgUrl changes what each of them returns.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The game played in a live room: its id, icon and background image.
 */
public final class LiveGameInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("icon")
    private String icon;
    /**
     * No other field keeps a background, so a null here makes both background getters return null.
     */
    @SerializedName("bg_url")
    private String bgUrl;

    public LiveGameInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    /** The background under the name the party wall's card reads it by. */
    public String getThemeBgOutsideUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveGameInfo)) return false;
        LiveGameInfo that = (LiveGameInfo) o;
        // Uses Objects.equals, so two instances whose fields are null in the same places still
        // compare equal; the result agrees with hashCode, which hashes the same three fields.
        return Objects.equals(id, that.id)
                && Objects.equals(icon, that.icon)
                && Objects.equals(bgUrl, that.bgUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, icon, bgUrl);
    }

    @Override
    public String toString() {
        return "LiveGameInfo(id=" + id + ", icon=" + icon + ", bgUrl=" + bgUrl + ")";
    }
}
