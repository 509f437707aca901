package com.netease.nimlib.session;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages from their packet body. The tags are those migration.MessageConverter writes: session
 * type 0, receiver 1, sender 2, sender client 4, nick 6, time 7, type 8, text 9, attachment 10,
 * uuid 11, server id 12, remote extension 15, payload 16, push text 17, member push 18-20,
 * anti-spam 21-25, session update 28, reply and thread 29-38, deleted 39, callback extension 40,
 * subtype 41, anti-cheating 42, env 43, anti-spam ext/result 44-45, timing 46, robot 47-50, AI
 * error 61, modify time 62, modify account 63, black list 106, config 107-110.
 */
public final class MessageConverter {
    private static final String FORCE_PUSH_ALL = "#%@all@%#";

    private MessageConverter() {
    }

    /**
     * The message of a body. Received messages are unread unless read is set or they are roaming
     * history; the account's own messages are sent. Attachments start not downloaded.
     */
    public static IMMessageImpl toMessage(PacketBody body, boolean read, boolean roaming) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionType(SessionTypeEnum.typeOfValue(body.getInteger(0)));
        message.setFromAccount(body.getString(2));
        message.setSessionId(getSessionId(body));
        message.setFromClientType(body.getInteger(4));
        message.setFromNick(body.getString(6));
        message.setTime(body.getLong(7));
        message.setMsgType(MsgTypeEnum.typeOfValue(body.getInteger(8)));
        message.setContent(body.getString(9));
        message.setAttachStr(body.getString(10));
        if (!TextUtils.isEmpty(body.getString(11))) {
            message.setUuid(body.getString(11));
        }
        message.setServerId(body.getLong(12));
        message.setRemoteExtensionStr(body.getString(15));
        message.setPushPayloadStr(body.getString(16));
        message.setPushContent(body.getString(17));
        if (body.has(18) || body.has(20)) {
            MemberPushOption option = new MemberPushOption();
            String accounts = body.getString(18);
            option.setForcePushList(FORCE_PUSH_ALL.equals(accounts) ? null : stringToList(accounts));
            option.setForcePushContent(body.getString(19));
            option.setForcePush(body.getInteger(20) == 1);
            message.setMemberPushOption(option);
        }
        if (body.has(21) || body.has(23) || body.has(25)) {
            NIMAntiSpamOption option = new NIMAntiSpamOption();
            option.content = body.getString(22);
            option.antiSpamConfigId = body.getString(23);
            option.enable = !body.has(25) || body.getInteger(25) == 1;
            message.setNIMAntiSpamOption(option);
        }
        message.setSessionUpdate(!body.has(28) || body.getInteger(28) == 1);
        MsgThreadOption thread = new MsgThreadOption();
        thread.setReplyMsgFromAccount(body.getString(29));
        thread.setReplyMsgToAccount(body.getString(30));
        thread.setReplyMsgTime(body.getLong(31));
        thread.setReplyMsgIdServer(body.getLong(32));
        thread.setReplyMsgIdClient(body.getString(33));
        thread.setThreadMsgFromAccount(body.getString(34));
        thread.setThreadMsgToAccount(body.getString(35));
        thread.setThreadMsgTime(body.getLong(36));
        thread.setThreadMsgIdServer(body.getLong(37));
        thread.setThreadMsgIdClient(body.getString(38));
        message.setThreadOption(thread);
        message.setThread(TextUtils.isEmpty(thread.getThreadMsgIdClient()));
        message.setDeleted(body.getInteger(39) == 1);
        message.setCallbackExtension(body.getString(40));
        message.setSubtype(body.getInteger(41));
        message.setYidunAntiCheating(body.getString(42));
        message.setEnv(body.getString(43));
        message.setYidunAntiSpamExt(body.getString(44));
        message.setYidunAntiSpamRes(body.getString(45));
        if (body.has(46)) {
            message.setTimeConsumingStatistics(TimeConsumingStatistics.fromJson(body.getString(46)));
        }
        if (body.has(47) || body.has(50)) {
            message.setRobotInfo(new MessageRobotInfo(body.getString(47), body.getString(48), body.getString(49), body.getString(50)));
        }
        message.setAIErrorCode(body.getInteger(61));
        message.setModifyTime(body.getLong(62));
        message.setModifyAccountId(body.getString(63));
        message.setInBlackList(body.getInteger(106) == 1);
        if (body.has(107) || body.has(109) || body.has(110)) {
            CustomMessageConfig config = new CustomMessageConfig();
            config.enablePush = !body.has(107) || body.getInteger(107) == 1;
            config.enableUnreadCount = !body.has(109) || body.getInteger(109) == 1;
            config.enablePushNick = !body.has(110) || body.getInteger(110) == 1;
            message.setConfig(config);
        }
        boolean mine = TextUtils.equals(message.getFromAccount(), NimClient.getAccount());
        message.setDirect(mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        message.setStatus(mine ? MsgStatusEnum.success : (read || roaming ? MsgStatusEnum.read : MsgStatusEnum.unread));
        message.setAttachStatus(AttachStatusEnum.def);
        return message;
    }

    public static IMMessageImpl convert(PacketBody body, boolean read, boolean roaming) {
        return toMessage(body, read, roaming);
    }

    public static IMMessageImpl fromProperty(PacketBody body, boolean read, boolean roaming) {
        return toMessage(body, read, roaming);
    }

    /**
     * The session of a message body: for a one-to-one message from someone else, the sender;
     * otherwise the receiver.
     */
    public static String getSessionId(PacketBody body) {
        SessionTypeEnum type = SessionTypeEnum.typeOfValue(body.getInteger(0));
        String from = body.getString(2);
        if (type == SessionTypeEnum.P2P && !TextUtils.equals(from, NimClient.getAccount())) {
            return from;
        }
        return body.getString(1);
    }

    /** Puts the messages in time order and keeps one of each uuid. */
    public static void postProcess(ArrayList<IMMessageImpl> messages) {
        if (messages == null || messages.size() < 2) {
            return;
        }
        Map<String, IMMessageImpl> byUuid = new LinkedHashMap<>();
        for (IMMessageImpl message : messages) {
            byUuid.put(message.getUuid(), message);
        }
        messages.clear();
        messages.addAll(byUuid.values());
        Collections.sort(messages, new Comparator<IMMessageImpl>() {
            @Override
            public int compare(IMMessageImpl a, IMMessageImpl b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
    }

    /** A message is stored unless it was deleted here. */
    public static boolean shouldSave(String uuid) {
        return !TextUtils.isEmpty(uuid) && !MsgDBHelper.hasDeleteTag(uuid);
    }

    private static List<String> stringToList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            list.add(text);
        }
        return list;
    }
}
