/*
 * Holds one bullet chat's id, text and timestamp under Gson SerializedName keys, and is the
 * element type GameRewardBulletToWeb lists. Its equals and hashCode over all three fields decide
 * whether two such reward lists are equal.
 */
package chat.streammet.videocall.lib_commons.web.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A bullet chat of a game reward as it is passed to the web page.
 */
public final class GameRewardMsgToWeb {
    /**
     * Renaming these fields does not change the JSON, since the keys come from the annotations;
     * with Gson's default settings null values are left out.
     */
    @SerializedName("bullet_chat_id")
    private String bulletChatId;
    @SerializedName("bullet_chat_text")
    private String bulletChatText;
    @SerializedName("bullet_chat_ts")
    private long bulletChatTs;

    public GameRewardMsgToWeb(String bulletChatId, String bulletChatText, long bulletChatTs) {
        this.bulletChatId = bulletChatId;
        this.bulletChatText = bulletChatText;
        this.bulletChatTs = bulletChatTs;
    }

    public String getBulletChatId() {
        return bulletChatId;
    }

    public void setBulletChatId(String bulletChatId) {
        this.bulletChatId = bulletChatId;
    }

    public String getBulletChatText() {
        return bulletChatText;
    }

    public void setBulletChatText(String bulletChatText) {
        this.bulletChatText = bulletChatText;
    }

    public long getBulletChatTs() {
        return bulletChatTs;
    }

    public void setBulletChatTs(long bulletChatTs) {
        this.bulletChatTs = bulletChatTs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class is final, instanceof here accepts only objects of this exact class.
        if (!(o instanceof GameRewardMsgToWeb)) return false;
        GameRewardMsgToWeb that = (GameRewardMsgToWeb) o;
        return Objects.equals(bulletChatId, that.bulletChatId)
                && Objects.equals(bulletChatText, that.bulletChatText)
                && bulletChatTs == that.bulletChatTs;
    }

    @Override
    public int hashCode() {
        // Matches equals field for field, which keeps hash-based lookups of equal messages
        // consistent as long as no field changes.
        return Objects.hash(bulletChatId, bulletChatText, bulletChatTs);
    }

    @Override
    public String toString() {
        return "GameRewardMsgToWeb(bulletChatId=" + bulletChatId + ", bulletChatText=" + bulletChatText + ", bulletChatTs=" + bulletChatTs + ")";
    }
}
