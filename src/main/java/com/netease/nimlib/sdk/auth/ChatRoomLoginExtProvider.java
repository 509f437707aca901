package com.netease.nimlib.sdk.auth;

/** Gives the login extension for entering a chat room. */
public interface ChatRoomLoginExtProvider {
    String getLoginExt(String account, String roomId, String appKey);
}
