package com.netease.nimlib.chatroom;

import com.netease.nimlib.push.network.b;

/** The chat-room manager (ChatRoomManager) under the SDK's short name, as its posted callbacks reach it. */
public abstract class d_2 {

    /** Same as ChatRoomManager.handleNetworkEventStatic. */
    public static void b5(d_2 manager, b.a event) {
        ChatRoomManager.handleNetworkEventStatic((ChatRoomManager) manager, event);
    }
}
