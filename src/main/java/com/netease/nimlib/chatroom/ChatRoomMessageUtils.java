package com.netease.nimlib.chatroom;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.session.IMMessageImpl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Room messages polled from the CDN: JSON objects keyed by tag number, and their delivery. */
public final class ChatRoomMessageUtils {
    private ChatRoomMessageUtils() {
    }

    /** The room message of a CDN JSON object; null when it is not one. */
    public static IMMessageImpl parseMessage(JSONObject json, boolean read) {
        if (json == null) {
            return null;
        }
        PacketBody body = new PacketBody();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                body.put(Integer.parseInt(key), json.optString(key));
            } catch (NumberFormatException ignored) {
                // keys that are not tag numbers are not part of the message
            }
        }
        return ChatRoomMessageUtil.parse(body, read);
    }

    /** Adds the messages to their rooms' history and hands them to the room observers. */
    public static void saveMessages(ArrayList<IMMessageImpl> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Map<String, List<IMMessageImpl>> byRoom = new LinkedHashMap<>();
        for (IMMessageImpl message : messages) {
            List<IMMessageImpl> list = byRoom.get(message.getSessionId());
            if (list == null) {
                list = new ArrayList<>();
                byRoom.put(message.getSessionId(), list);
            }
            list.add(message);
        }
        for (Map.Entry<String, List<IMMessageImpl>> entry : byRoom.entrySet()) {
            if (entry.getKey() != null) {
                RoomCache.getInstance().getRoom(entry.getKey()).addHistory(entry.getValue());
            }
        }
        ChatRoomObserverNotifier.notifyReceiveMessages(messages);
    }
}
