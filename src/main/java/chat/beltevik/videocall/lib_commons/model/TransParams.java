/*
 * Holds the four string parameters of a tab request. An instance can be built empty, from a tag
 * alone or from all four values, and setters can change any of them later. equals, hashCode and
 * toString use all four fields, so two objects with the same tag but different game ids are
 * unequal.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The request parameters of a wall sub tab: the tag sent, its display name, the game it is for
 * and the recommendation mode.
 */
public final class TransParams {
    @SerializedName("tag")
    private String tag;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("mode_type")
    private String modeType;

    public TransParams() {
    }

    /**
     * Leaves tagName, gameId and modeType null, so only the tag is set.
     */
    public TransParams(String tag) {
        this.tag = tag;
    }

    /**
     * The arguments go in the order tag, tagName, gameId, modeType; all four are String, so
     * swapping two of them compiles without error.
     */
    public TransParams(String tag, String tagName, String gameId, String modeType) {
        this.tag = tag;
        this.tagName = tagName;
        this.gameId = gameId;
        this.modeType = modeType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransParams)) return false;
        TransParams that = (TransParams) o;
        // Null fields compare equal to null, so a tag-only instance equals any other tag-only
        // instance with the same tag.
        return Objects.equals(tag, that.tag)
                && Objects.equals(tagName, that.tagName)
                && Objects.equals(gameId, that.gameId)
                && Objects.equals(modeType, that.modeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, tagName, gameId, modeType);
    }

    @Override
    public String toString() {
        return "TransParams(tag=" + tag + ", tagName=" + tagName + ", gameId=" + gameId + ", modeType=" + modeType + ")";
    }
}
