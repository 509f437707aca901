/*
 * Holds a game's app id and the user id for that game, read from JSON by Gson, and compares by
 * both.
 */
package chat.beltevik.videocall.lib_commons.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The launch config of a room game: the game app id and the user id the game knows the user by.
 */
public final class LiveGameConfig {
    /**
     * Held as a long, so ids above the int range parse as they are; a missing app_id leaves 0.
     */
    @SerializedName("app_id")
    private long appId;
    @SerializedName("user_id")
    private String userId;

    public LiveGameConfig() {
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveGameConfig)) return false;
        LiveGameConfig that = (LiveGameConfig) o;
        // Equal when the app ids are the same number and the user ids match, with null matching
        // null.
        return appId == that.appId
                && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, userId);
    }

    @Override
    public String toString() {
        return "LiveGameConfig(appId=" + appId + ", userId=" + userId + ")";
    }
}
