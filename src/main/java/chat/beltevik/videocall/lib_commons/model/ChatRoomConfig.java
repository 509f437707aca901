/*
 * A single-field Gson model holding the global chat room id; its equals, hashCode and toString all
 * derive from that id.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Chat room settings: the global chat room entered after login.
 */
public final class ChatRoomConfig {
    /**
     * Null when the config has no global_chat_room_id key, and the getter returns that null as is.
     */
    @SerializedName("global_chat_room_id")
    private String globalChatRoomId;

    public ChatRoomConfig() {
    }

    public String getGlobalChatRoomId() {
        return globalChatRoomId;
    }

    public void setGlobalChatRoomId(String globalChatRoomId) {
        this.globalChatRoomId = globalChatRoomId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatRoomConfig)) return false;
        ChatRoomConfig that = (ChatRoomConfig) o;
        // One instance equals another only when both ids match or both are null.
        return Objects.equals(globalChatRoomId, that.globalChatRoomId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(globalChatRoomId);
    }

    @Override
    public String toString() {
        return "ChatRoomConfig(globalChatRoomId=" + globalChatRoomId + ")";
    }
}
