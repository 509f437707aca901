package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/** This member was removed from a room: which room, why, and the extension given. */
public class ChatRoomKickOutEvent implements Serializable {
    private final String roomId;
    private final int reason;
    private final Map<String, Object> extension;

    public ChatRoomKickOutEvent(String roomId, int reason, Map<String, Object> extension) {
        this.roomId = roomId;
        this.reason = reason;
        this.extension = extension;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getReason() {
        return reason;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
