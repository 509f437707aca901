package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

/** Outcome of entering a room: its code, the room's status, the room, and this member in it. */
public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final int resCode;
    private final StatusCode status;
    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;
    private final String account;

    public EnterChatRoomResultData(String roomId, int resCode, StatusCode status, ChatRoomInfo roomInfo, ChatRoomMember member,
                                   String account) {
        this.roomId = roomId;
        this.resCode = resCode;
        this.status = status;
        this.roomInfo = roomInfo;
        this.member = member;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    /** 200 when the room was entered; the failure code otherwise. */
    public int getResCode() {
        return resCode;
    }

    public StatusCode getStatus() {
        return status;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public ChatRoomMember getMember() {
        return member;
    }

    public String getAccount() {
        return account;
    }
}
