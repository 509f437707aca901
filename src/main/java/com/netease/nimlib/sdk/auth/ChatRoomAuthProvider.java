package com.netease.nimlib.sdk.auth;

/** Gives the token for entering a chat room with dynamic or third-party authentication. */
public interface ChatRoomAuthProvider {
    String getToken(String account, String roomId, String appKey);
}
