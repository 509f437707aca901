/*
 * An immutable event holding a room id and this member's tags in that room. Both are set once in
 * the constructor and read through getters.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** This member's tags in a room changed. */
public class ChatRoomTagsUpdateEvent implements Serializable {
    private final String roomId;
    private final String tags;

    public ChatRoomTagsUpdateEvent(String roomId, String tags) {
        this.roomId = roomId;
        this.tags = tags;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTags() {
        return tags;
    }
}
