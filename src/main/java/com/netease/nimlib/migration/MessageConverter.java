/*
 * Turns a message into JSON whose keys are integer field numbers, and turns such JSON back into a
 * message. toJsonString collects the message fields into a map in toMap and hands the map to
 * ChunkedMessageBuilder for the text form. Going the other way, toPacket parses the JSON into a
 * PacketBody of number-to-text entries. toMessage then passes that packet to
 * MessagePacketConverter.fromPacket. A string from toJsonString can be fed to toMessage as long as
 * ChunkedMessageBuilder writes each key as decimal field-number text.
 */
package com.netease.nimlib.migration;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.ai.AiModelJsonConverter;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.TimeConsumingStatistics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息与 json 串之间的转换，字段按编号存放
 */
public class MessageConverter {

    /**
     * 序列化消息为json串
     */
    public static String toJsonString(IMMessage msg) {
        // The cast means only IMMessageImpl instances work here; any other IMMessage
        // implementation throws ClassCastException.
        HashMap<Integer, Object> data = toMap((IMMessageImpl) msg);

        return ChunkedMessageBuilder.toJsonString(data);
    }

    /**
     * 把json串解析为包
     */
    public static PacketBody toPacket(String jsonString) {
        try {
            PacketBody packet = new PacketBody();
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                // Each key must be decimal text, since Integer.valueOf throws
                // NumberFormatException and only JSONException is caught. Every value is stored as
                // its text form, so {"7":1700,"9":"hi"} becomes 7 → "1700" and 9 → "hi".
                packet.put(Integer.valueOf(key), String.valueOf(jsonObject.get(key)));
            }

            return packet;
        } catch (JSONException e) {
            e.printStackTrace();

            // Malformed JSON gives null instead of a partial packet, and toMessage passes that
            // null on.
            return null;
        }
    }

    /**
     * 把json串反序列化为消息
     */
    public static IMMessageImpl toMessage(String jsonString) {
        PacketBody packet = toPacket(jsonString);
        if (packet == null) {
            return null;
        }

        return com.netease.nimlib.session.MessagePacketConverter.fromPacket(packet, false, false);
    }

    /**
     * 序列化
     */
    private static HashMap<Integer, Object> toMap(IMMessageImpl msg) {
        // Optional fields are left out when empty, null or not positive, so a missing key means
        // "no value" rather than a default of zero.
        HashMap<Integer, Object> data = new HashMap<>();
        // 会话类型
        data.put(0, msg.getSessionType().getValue());
        // 会话id
        String sessionId = msg.getSessionId();
        data.put(1, sessionId);
        // 发送方id
        String senderId = msg.getFromAccount();
        data.put(2, senderId);
        // 发送端
        int senderTerminal = msg.getFromClientType();
        data.put(4, senderTerminal);
        // The logged-in account is read at serialization time, so the same message can serialize
        // differently under different accounts.
        String selfId = NimClient.getAccount();
        // The device id goes under 5 only when the sender id equals the logged-in account.
        if (TextUtils.equals(senderId, selfId)) {
            String senderDeviceId = DeviceIdStorage.getOrCreateDeviceId();
            data.put(5, senderDeviceId);// deviceId
        }
        // 发送方昵称
        String senderNick = msg.getFromNick();
        if (!TextUtils.isEmpty(senderNick)) {
            data.put(6, senderNick);
        }
        // 时间
        long time = msg.getTime();
        data.put(7, time);
        // 类型
        data.put(8, msg.getMsgType().getValue());
        // 文本
        String content = msg.getContent();
        if (!TextUtils.isEmpty(content)) {
            data.put(9, content);
        }
        // 附件
        String attContent = msg.getAttachStr(true);
        if (!TextUtils.isEmpty(attContent)) {
            data.put(10, attContent);
        }
        // uuid
        String uuid = msg.getUuid();
        data.put(11, uuid);
        // msgIdServer
        long msgIdServer = msg.getServerId();
        data.put(12, msgIdServer);
        // remoteExtension
        String remExt = msg.getRemoteExtensionStr();
        if (!TextUtils.isEmpty(remExt)) {
            data.put(15, remExt);
        }

        // pushPayload
        String pushPayload = msg.getPushPayloadStr();
        if (!TextUtils.isEmpty(pushPayload)) {
            data.put(16, pushPayload);
        }
        // pushContent
        String pushContent = msg.getPushContent();
        if (!TextUtils.isEmpty(pushContent)) {
            data.put(17, pushContent);
        }
        // ForcePushAccountIds
        MemberPushOption memberPushOption = msg.getMemberPushOption();
        if (memberPushOption != null) {
            String forcePushAccountIdsStr;
            List<String> forcePushList = memberPushOption.getForcePushList();
            if (forcePushList == null) {
                // A null force-push list is written as a fixed marker string instead of a joined
                // list, so a reader of key 18 must tell the two forms apart.
                forcePushAccountIdsStr = AppUtils.decode("#%@$all%@%#");
            } else {
                forcePushAccountIdsStr = ChunkedMessageBuilder.listToString(forcePushList);
            }
            // Keys 18, 19 and 20 are written together, and only when a member push option exists.
            data.put(18, forcePushAccountIdsStr);
            // ForcePushContent
            String forcePushContent = memberPushOption.getForcePushContent();
            data.put(19, forcePushContent);
            // ForcePush
            data.put(20, memberPushOption.isForcePush() ? 1 : 0);
        }
        // nimAntiSpamOption
        NIMAntiSpamOption nimAntiSpamOption = msg.getNIMAntiSpamOption();
        if (nimAntiSpamOption != null) {
            if (!TextUtils.isEmpty(nimAntiSpamOption.content)) {
                // Flag 21 is set only together with content 22, so neither key appears without the
                // other.
                data.put(21, 1);
                data.put(22, nimAntiSpamOption.content);
            }
            if (!TextUtils.isEmpty(nimAntiSpamOption.antiSpamConfigId)) {
                data.put(23, nimAntiSpamOption.antiSpamConfigId);
            }
            // Key 25 is written whenever the option exists, even when both content and config id
            // are empty.
            data.put(25, nimAntiSpamOption.enable ? 1 : 0);
        }
        // inBlackList
        data.put(106, msg.isInBlackList() ? 1 : 0);
        // config
        CustomMessageConfig config = msg.getConfig();
        if (config != null) {
            // Keys 107, 109 and 110 appear only when a config object is set; a null config omits
            // all three.
            data.put(107, config.enablePush ? 1 : 0);
            data.put(109, config.enableUnreadCount ? 1 : 0);
            data.put(110, config.enablePushNick ? 1 : 0);
        }
        // has sessionUpdate flag
        data.put(28, msg.isSessionUpdate() ? 1 : 0);

        MsgThreadOption threadOption = msg.getThreadOption();
        if (!msg.isThread()) {
            data.put(29, threadOption.getReplyMsgFromAccount());
            data.put(30, threadOption.getReplyMsgToAccount());
            data.put(31, threadOption.getReplyMsgTime());
            data.put(32, threadOption.getReplyMsgIdServer());
            data.put(33, threadOption.getReplyMsgIdClient());
            data.put(34, threadOption.getThreadMsgFromAccount());
            data.put(35, threadOption.getThreadMsgToAccount());
            data.put(36, threadOption.getThreadMsgTime());
            data.put(37, threadOption.getThreadMsgIdServer());
            data.put(38, threadOption.getThreadMsgIdClient());
        }
        // deleted flag
        data.put(39, msg.isDeleted() ? 1 : 0);

        // callbackExt
        String callbackExt = msg.getCallbackExtension();
        if (!TextUtils.isEmpty(callbackExt)) {
            data.put(40, callbackExt);
        }
        //subtype
        int subtype = msg.getSubtype();
        // A subtype of 0 or below is omitted, so zero and "unset" cannot be told apart after a
        // round trip.
        if(subtype > 0) data.put(41, subtype);
        // yidunAntiCheating
        String yidunAntiCheating = msg.getYidunAntiCheating();
        if (!TextUtils.isEmpty(yidunAntiCheating)) {
            data.put(42, yidunAntiCheating);
        }
        // env
        String env = msg.getEnv();
        if (!TextUtils.isEmpty(env)) {
            data.put(43, env);
        }
        // yidunAntiSpamExt
        String yidunAntiSpamExt = msg.getYidunAntiSpamExt();
        if (!TextUtils.isEmpty(yidunAntiSpamExt)) {
            data.put(44, yidunAntiSpamExt);
        }
        // yidunAntiSpamRes
        String yidunAntiSpamRes = msg.getYidunAntiSpamRes();
        if (!TextUtils.isEmpty(yidunAntiSpamRes)) {
            data.put(45, yidunAntiSpamRes);
        }
        // timeConsumingStatistics
        TimeConsumingStatistics timeConsumingStatistics = msg.getTimeConsumingStatistics();
        if (timeConsumingStatistics != null) {
            // The statistics object is nested as a JSON string, so the map holds only strings,
            // numbers and booleans.
            data.put(46, timeConsumingStatistics.toJson().toString());
        }
        // robot info
        MessageRobotInfo robotInfo = msg.getRobotInfo();
        if (robotInfo != null) {
            data.put(47, robotInfo.getFunction());
            data.put(48, robotInfo.getTopic());
            data.put(49, robotInfo.getCustomContent());
            data.put(50, robotInfo.getAccount());
        }

        // ai info
        NIMMessageAIConfig aiConfig = msg.getAIConfig();
        // Keys 56, 65, 66 and 67 are written whenever an AI config exists; status key 55 is added
        // only when a status is set.
        if (aiConfig != null) {
            data.put(56, aiConfig.getAccountId());
            NIMMessageAIStatus aiStatus = aiConfig.getAIStatus();
            if (aiStatus != null) {
                data.put(55, aiStatus.getValue());
            }
            data.put(65, aiConfig.isAIStream());
            // AiModelJsonConverter turns the RAG list into JSON before it is stored under key 66.
            data.put(66, AiModelJsonConverter.ragListToJson(aiConfig.getAIRAGs()));//rag信息
            data.put(67, aiConfig.getAIStreamStatus().getValue());
        }
        int aiErrorCode = msg.getAIErrorCode();
        // Only positive error codes and modify times are kept, so 0 leaves keys 61 and 62 out.
        if (aiErrorCode > 0) {
            data.put(61, aiErrorCode);
        }
        long modifyTime = msg.getModifyTime();
        if (modifyTime > 0) data.put(62, modifyTime);
        String modifyAccountId = msg.getModifyAccountId();
        // An empty modifier account is skipped, like the other optional strings.
        if (!TextUtils.isEmpty(modifyAccountId)) {
            data.put(63, modifyAccountId);
        }

        return data;
    }
}
