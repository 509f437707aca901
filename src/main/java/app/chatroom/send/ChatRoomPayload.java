/*
 * Mutable holder implementing Payload with public fields for an app key, a room id, text content,
 * attachment objects of several kinds, an avatar, a nickname and an extras map. Every field is a
 * reference that starts null until a caller assigns it.
 */
package app.chatroom.send;

import callback.Payload;

import chat.attachment.AutoMsgAttachment;
import chat.attachment.ContributeAttachment;
import chat.attachment.FollowMessage;
import chat.attachment.GiftMsgAttachment;
import chat.attachment.LuckyGiftAttachment;
import chat.attachment.SendGiftAttachment;

import java.util.Map;

public final class ChatRoomPayload implements Payload {
    public String appKey = null;
    public String roomId = null;
    public String content;
    public GiftMsgAttachment messageType;
    public AutoMsgAttachment handler;
    public SendGiftAttachment callback;
    public LuckyGiftAttachment listener;
    public String avatar = null;
    public String nickname = null;
    public FollowMessage request = null;
    public ContributeAttachment sendMode = null;
    public Map<String, Object> extras = null;
}
