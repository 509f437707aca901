/*
 * An immutable pair of a room id and its new StatusCode, the type delivered to observeOnlineStatus
 * listeners of ChatRoomServiceObserver.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

/** The link status of a room changed. */
public class ChatRoomStatusChangeData implements Serializable {
    /**
     * Public and final, so reading the field directly and calling the getter give the same result.
     */
    public final StatusCode status;
    public final String roomId;

    public ChatRoomStatusChangeData(StatusCode status, String roomId) {
        this.status = status;
        this.roomId = roomId;
    }

    public StatusCode getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }
}
