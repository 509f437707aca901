package com.netease.nimlib.sdk.auth;

/** Gives the token for entering a chat room with dynamic or third-party authentication. */
public interface ChatRoomAuthProvider {
    String getToken(String account, String roomId, String appKey);

    /** The token for a room and account, with the client's app key. */
    default String getToken(String roomId, String account) {
        return getToken(account, roomId, com.netease.nimlib.NimClient.getAppKey());
    }
}
