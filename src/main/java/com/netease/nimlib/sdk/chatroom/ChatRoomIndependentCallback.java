package com.netease.nimlib.sdk.chatroom;

import java.util.List;

/** Gives the link addresses of a room for entering it without an IM login. */
public interface ChatRoomIndependentCallback {
    List<String> getChatRoomLinkAddresses(String roomId, String account);
}
