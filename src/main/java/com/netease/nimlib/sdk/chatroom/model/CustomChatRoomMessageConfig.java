package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Room-message settings: whether the message stays out of the room's history. */
public class CustomChatRoomMessageConfig implements Serializable {
    public boolean skipHistory;
}
