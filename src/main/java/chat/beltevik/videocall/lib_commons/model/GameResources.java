/*
 * Maps a game id and the URL of the icon shown while the game is minimized from JSON through Gson.
 * Equality on both fields lets entries for the same game and icon match.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Resources of a game: the icon shown while it is minimized.
 */
public final class GameResources {
    @SerializedName("game_id")
    private String gameId;
    /**
     * Null when the key is absent; this class chooses no fallback icon.
     */
    @SerializedName("game_minimize_icon")
    private String gameMinimizeIcon;

    public GameResources() {
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameMinimizeIcon() {
        return gameMinimizeIcon;
    }

    public void setGameMinimizeIcon(String gameMinimizeIcon) {
        this.gameMinimizeIcon = gameMinimizeIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameResources)) return false;
        GameResources that = (GameResources) o;
        // Both fields must match, so two entries for one game id with different icons are unequal.
        return Objects.equals(gameId, that.gameId)
                && Objects.equals(gameMinimizeIcon, that.gameMinimizeIcon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gameId, gameMinimizeIcon);
    }

    @Override
    public String toString() {
        return "GameResources(gameId=" + gameId + ", gameMinimizeIcon=" + gameMinimizeIcon + ")";
    }
}
