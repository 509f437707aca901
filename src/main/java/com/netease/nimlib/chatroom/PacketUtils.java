package com.netease.nimlib.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.PacketHeader;

/** Which packets belong to a chat room's link. */
final class PacketUtils {

    private PacketUtils() {
    }

    /** A packet the chat-room manager prepared: it carries the room id it is for. */
    static boolean isChatRoomPacket(PacketHeader header) {
        return header != null && !TextUtils.isEmpty(header.getRoomId());
    }
}
