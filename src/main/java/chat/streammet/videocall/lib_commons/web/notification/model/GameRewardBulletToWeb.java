/*
 * Holds one reward's id, title, timestamp and GameRewardMsgToWeb entries, with Gson SerializedName
 * keys fixing the JSON field names. All four fields can be changed through setters, and equals,
 * hashCode and toString cover every field, the list being compared element by element through its
 * own equals.
 */
package chat.streammet.videocall.lib_commons.web.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A game reward with its bullet chats, as it is passed to the web page.
 */
public final class GameRewardBulletToWeb {
    /**
     * The JSON key comes from the annotation, so renaming the field leaves the output unchanged
     * while editing the annotation changes it.
     */
    @SerializedName("reward_id")
    private String rewardId;
    /**
     * May be null; equals and hashCode handle that through Objects.
     */
    @SerializedName("bullet_chat_list")
    private List<GameRewardMsgToWeb> bulletChatList;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("title")
    private String title;

    public GameRewardBulletToWeb(String rewardId, List<GameRewardMsgToWeb> bulletChatList, long timestamp, String title) {
        this.rewardId = rewardId;
        this.bulletChatList = bulletChatList;
        this.timestamp = timestamp;
        this.title = title;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public List<GameRewardMsgToWeb> getBulletChatList() {
        return bulletChatList;
    }

    public void setBulletChatList(List<GameRewardMsgToWeb> bulletChatList) {
        this.bulletChatList = bulletChatList;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof matches only this exact class and equals stays
        // symmetric.
        if (!(o instanceof GameRewardBulletToWeb)) return false;
        GameRewardBulletToWeb that = (GameRewardBulletToWeb) o;
        return Objects.equals(rewardId, that.rewardId)
                && Objects.equals(bulletChatList, that.bulletChatList)
                && timestamp == that.timestamp
                && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Built from the same fields equals compares, so equal objects hash alike; changing a
        // field after adding the object to a hash set changes its hash.
        return Objects.hash(rewardId, bulletChatList, timestamp, title);
    }

    @Override
    public String toString() {
        return "GameRewardBulletToWeb(rewardId=" + rewardId + ", bulletChatList=" + bulletChatList + ", timestamp=" + timestamp + ", title=" + title + ")";
    }
}
