package chat.beltevik.videocall.lib_commons.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One user or anchor level of the level lists in the config: the level and its icon. iconRes
 * holds the icon once loaded; it is not part of the JSON.
 */
public final class LevelConfig {
    @SerializedName("level")
    private int level;
    @SerializedName("icon_url")
    private String iconUrl;
    private transient Drawable iconRes;

    public LevelConfig() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Drawable getIconRes() {
        return iconRes;
    }

    public void setIconRes(Drawable iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LevelConfig)) return false;
        LevelConfig that = (LevelConfig) o;
        return level == that.level
                && Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, iconUrl);
    }

    @Override
    public String toString() {
        return "LevelConfig(level=" + level + ", iconUrl=" + iconUrl + ")";
    }
}
