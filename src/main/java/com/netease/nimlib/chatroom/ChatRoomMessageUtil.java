package com.netease.nimlib.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.session.ExtensionSerializer;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;

/**
 * Room messages from their packet body and out to the observers. The tags are those
 * ChatRoomMessageSender writes (uuid 1, type 2, text 3, remote extension 4, sender profile 6-9,
 * anti-spam 10-16, skip history 12, subtype 28, anti-cheating 29, env 30, target tags 31,
 * anti-spam extension 32, position 34-36, receivers 37), and the ones the server adds to a
 * received message: room id 20, sender 21, sender client 22, time 23, high-priority ack 24.
 */
public final class ChatRoomMessageUtil {
    private ChatRoomMessageUtil() {
    }

    /** The room message of a body; null without a uuid. Received ones are read unless read is false. */
    public static IMMessageImpl parse(PacketBody body, boolean read) {
        if (body == null || TextUtils.isEmpty(body.getString(1))) {
            return null;
        }
        ChatRoomMessageImpl message = new ChatRoomMessageImpl();
        message.setUuid(body.getString(1));
        message.setMsgType(MsgTypeEnum.typeOfValue(body.getInteger(2)));
        message.setContent(message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.tip
                ? body.getString(3) : null);
        if (message.getMsgType() != MsgTypeEnum.text && message.getMsgType() != MsgTypeEnum.tip) {
            message.setAttachStr(body.getString(3));
        }
        message.setRemoteExtensionStr(body.getString(4));
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setRoleInfoTimeTag(body.has(6) ? body.getLong(6) : -1);
        extension.setSenderNick(body.getString(7));
        extension.setSenderAvatar(body.getString(8));
        extension.setSenderExtension(ExtensionSerializer.deserialize(body.getString(9)));
        message.setChatRoomMessageExtension(extension);
        if (body.has(10) || body.has(14) || body.has(16)) {
            NIMAntiSpamOption option = new NIMAntiSpamOption();
            option.enable = !body.has(16) || body.getInteger(16) == 1;
            option.content = body.getString(11);
            option.antiSpamConfigId = body.getString(14);
            message.setNIMAntiSpamOption(option);
        }
        if (body.getInteger(12) == 1) {
            CustomChatRoomMessageConfig config = new CustomChatRoomMessageConfig();
            config.skipHistory = true;
            message.setChatRoomConfig(config);
        }
        message.setClientAntiSpam(body.getInteger(15) == 1);
        message.setSubtype(body.getInteger(28));
        message.setYidunAntiCheating(body.getString(29));
        message.setEnv(body.getString(30));
        message.setNotifyTargetTags(body.getString(31));
        message.setYidunAntiSpamExt(body.getString(32));
        if (body.has(34) || body.has(35) || body.has(36)) {
            message.setLocation(body.has(34) ? body.getDouble(34) : null, body.has(35) ? body.getDouble(35) : null,
                    body.has(36) ? body.getDouble(36) : null);
        }
        message.setToAccounts(body.getString(37));
        message.setSessionId(body.getString(20));
        message.setFromAccount(body.getString(21));
        message.setFromClientType(body.getInteger(22));
        message.setTime(body.has(23) ? body.getLong(23) : System.currentTimeMillis());
        if (body.has(24)) {
            message.setNeedHighPriorityMsgAck(body.getInteger(24) == 1);
        }
        boolean mine = TextUtils.equals(message.getFromAccount(), NimClient.getAccount());
        message.setDirect(mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        message.setStatus(mine ? MsgStatusEnum.success : (read ? MsgStatusEnum.read : MsgStatusEnum.unread));
        return message;
    }

    /** Hands received room messages to the room observers. */
    public static void dispatch(ArrayList<IMMessageImpl> messages) {
        if (messages != null && !messages.isEmpty()) {
            ChatRoomObserverNotifier.notifyReceiveMessages(messages);
        }
    }
}
