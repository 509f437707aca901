/*
 * Immutable Gson model for one emoji: its id, owner uid, live id, name, and static and animated
 * image URLs.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

public final class EmojiItem {
    @SerializedName("live_id")
    private final String liveId;
    @SerializedName("emoji_id")
    private final int emojiId;
    @SerializedName("gif_url")
    private final String gifUrl;
    @SerializedName("name")
    private final String name;
    @SerializedName("static_url")
    private final String staticUrl;
    @SerializedName("uid")
    private final String userId;

    /**
     * Parameter order differs from field order: emoji id first, then user id, live id, name,
     * static URL and GIF URL. Swapping two String arguments still compiles.
     */
    public EmojiItem(int emojiId, String userId, String liveId, String name, String staticUrl, String gifUrl) {
        this.userId = userId;
        this.liveId = liveId;
        this.emojiId = emojiId;
        this.name = name;
        this.staticUrl = staticUrl;
        this.gifUrl = gifUrl;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getEmojiId() {
        return this.emojiId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getGifUrl() {
        return this.gifUrl;
    }
}
