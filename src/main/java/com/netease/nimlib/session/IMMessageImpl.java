package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The message model. Extensions and push payload are maps, kept as JSON text on the wire; the
 * attachment is kept as JSON text too and turned into an object by the registered custom parser
 * when first read. toJson and fromJson carry every field, for storing a message as text.
 */
public class IMMessageImpl implements IMMessage, Cloneable {
    private static volatile MsgAttachmentParser customAttachParser;

    private long messageId;
    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private long serverId;
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private String fromNick;
    private int fromClientType;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private int subtype;
    private String content;
    private long time = System.currentTimeMillis();
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private String attachStr;
    private transient MsgAttachment attachment;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private Map<String, Object> pushPayload;
    private String pushContent;
    private CustomMessageConfig config;
    private String callbackExtension;
    private String env;
    private String yidunAntiCheating;
    private String yidunAntiSpamExt;
    private String yidunAntiSpamRes;
    private boolean inBlackList;
    private boolean sessionUpdate = true;
    private boolean thread;
    private boolean deleted;
    private long modifyTime;
    private String modifyAccountId;
    private int aiErrorCode;
    private int errorCodeOfMessageStatus;
    private long quickCommentUpdateTime;
    private MemberPushOption memberPushOption;
    private NIMAntiSpamOption nimAntiSpamOption;
    private MsgThreadOption threadOption = new MsgThreadOption();
    private MessageRobotInfo robotInfo;
    private transient TimeConsumingStatistics timeConsumingStatistics;
    /** The message's AI settings (an NIMMessageAIConfig), null for a plain message. */
    private Object aiConfig;

    /** The parser that turns custom attachments' JSON text into objects; null leaves them as text. */
    public static void setCustomAttachParser(MsgAttachmentParser parser) {
        customAttachParser = parser;
    }

    public static MsgAttachmentParser getCustomAttachParser() {
        return customAttachParser;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    /** The other side of a one-to-one message, else the session. */
    public String getReceiverId() {
        return sessionId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    public void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public int getErrorCodeOfMessageStatus() {
        return errorCodeOfMessageStatus;
    }

    public void setErrorCodeOfMessageStatus(int code) {
        this.errorCodeOfMessageStatus = code;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null && !attachStr.isEmpty() && msgType == MsgTypeEnum.custom) {
            MsgAttachmentParser parser = customAttachParser;
            if (parser != null) {
                attachment = parser.parse(attachStr);
            }
        }
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = attachment == null ? null : attachment.toJson(false);
    }

    public String getAttachStr() {
        return attachment != null ? attachment.toJson(false) : attachStr;
    }

    /** The attachment's JSON; for sending, the attachment as it goes to the server. */
    public String getAttachStr(boolean send) {
        return attachment != null ? attachment.toJson(send) : attachStr;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return nimAntiSpamOption;
    }

    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {
        this.nimAntiSpamOption = nimAntiSpamOption;
    }

    /** The reply and thread of this message; never null. */
    public MsgThreadOption getThreadOption() {
        return threadOption;
    }

    public void setThreadOption(MsgThreadOption threadOption) {
        this.threadOption = threadOption != null ? threadOption : new MsgThreadOption();
    }

    public MessageRobotInfo getRobotInfo() {
        return robotInfo;
    }

    public void setRobotInfo(MessageRobotInfo robotInfo) {
        this.robotInfo = robotInfo;
    }

    public TimeConsumingStatistics getTimeConsumingStatistics() {
        return timeConsumingStatistics;
    }

    public void setTimeConsumingStatistics(TimeConsumingStatistics statistics) {
        this.timeConsumingStatistics = statistics;
    }

    /** The key that identifies this message to the server. */
    /** The message's AI settings (an NIMMessageAIConfig), null for a plain message. */
    @SuppressWarnings("unchecked")
    public <T> T getAIConfig() {
        return (T) aiConfig;
    }

    public void setAIConfig(Object aiConfig) {
        this.aiConfig = aiConfig;
    }

    public MessageKey getMessageKey() {
        return new MessageKey(sessionType, fromAccount, sessionId, time, serverId, uuid);
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
        this.attachment = null;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        // A copy of its own, so the app can add to what it gets back (it sets an immutable map).
        this.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
    }

    public String getRemoteExtensionStr() {
        return toJsonText(remoteExtension);
    }

    public void setRemoteExtensionStr(String json) {
        this.remoteExtension = fromJsonText(json);
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    public String getPushPayloadStr() {
        return toJsonText(pushPayload);
    }

    public void setPushPayloadStr(String json) {
        this.pushPayload = fromJsonText(json);
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }

    @Override
    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    public void setYidunAntiCheating(String value) {
        this.yidunAntiCheating = value;
    }

    @Override
    public String getYidunAntiSpamExt() {
        return yidunAntiSpamExt;
    }

    public void setYidunAntiSpamExt(String value) {
        this.yidunAntiSpamExt = value;
    }

    @Override
    public String getYidunAntiSpamRes() {
        return yidunAntiSpamRes;
    }

    public void setYidunAntiSpamRes(String value) {
        this.yidunAntiSpamRes = value;
    }

    @Override
    public boolean isInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    @Override
    public boolean isSessionUpdate() {
        return sessionUpdate;
    }

    public void setSessionUpdate(boolean sessionUpdate) {
        this.sessionUpdate = sessionUpdate;
    }

    @Override
    public boolean isThread() {
        return thread;
    }

    public void setThread(boolean thread) {
        this.thread = thread;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String getModifyAccountId() {
        return modifyAccountId;
    }

    public void setModifyAccountId(String modifyAccountId) {
        this.modifyAccountId = modifyAccountId;
    }

    @Override
    public int getAIErrorCode() {
        return aiErrorCode;
    }

    public void setAIErrorCode(int code) {
        this.aiErrorCode = code;
    }

    public long getQuickCommentUpdateTime() {
        return quickCommentUpdateTime;
    }

    public void setQuickCommentUpdateTime(long time) {
        this.quickCommentUpdateTime = time;
    }

    /** Whether quick comments have been fetched for this message. */
    public boolean hasPulledQuickComment() {
        return quickCommentUpdateTime > 0;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid != null && uuid.equals(other.getUuid());
    }

    @Override
    public IMMessageImpl clone() {
        try {
            IMMessageImpl copy = (IMMessageImpl) super.clone();
            copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
            copy.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
            copy.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
            copy.config = config == null ? null : config.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** All fields as JSON text; fromJson reads it back. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("uuid", uuid);
            json.put("serverId", serverId);
            json.put("sessionId", sessionId);
            json.put("sessionType", sessionType.getValue());
            json.put("fromAccount", fromAccount);
            json.put("fromNick", fromNick);
            json.put("fromClientType", fromClientType);
            json.put("msgType", msgType.getValue());
            json.put("subtype", subtype);
            json.put("content", content);
            json.put("time", time);
            json.put("direct", direct.getValue());
            json.put("status", status.getValue());
            json.put("attachStatus", attachStatus.getValue());
            json.put("attach", getAttachStr());
            json.put("remoteExtension", getRemoteExtensionStr());
            json.put("localExtension", toJsonText(localExtension));
            json.put("pushPayload", getPushPayloadStr());
            json.put("pushContent", pushContent);
            json.put("callbackExtension", callbackExtension);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }

    /** The message written by toJson, or null when the text is not one. */
    public static IMMessageImpl fromJson(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            IMMessageImpl message = new IMMessageImpl();
            message.uuid = json.optString("uuid", message.uuid);
            message.serverId = json.optLong("serverId");
            message.sessionId = json.optString("sessionId", null);
            message.sessionType = SessionTypeEnum.typeOfValue(json.optInt("sessionType", 0));
            message.fromAccount = json.optString("fromAccount", null);
            message.fromNick = json.optString("fromNick", null);
            message.fromClientType = json.optInt("fromClientType");
            message.msgType = MsgTypeEnum.typeOfValue(json.optInt("msgType", 0));
            message.subtype = json.optInt("subtype");
            message.content = json.optString("content", null);
            message.time = json.optLong("time", message.time);
            message.direct = MsgDirectionEnum.directionOfValue(json.optInt("direct"));
            message.status = MsgStatusEnum.statusOfValue(json.optInt("status"));
            message.attachStatus = AttachStatusEnum.statusOfValue(json.optInt("attachStatus"));
            message.attachStr = json.optString("attach", null);
            message.setRemoteExtensionStr(json.optString("remoteExtension", null));
            message.localExtension = fromJsonText(json.optString("localExtension", null));
            message.setPushPayloadStr(json.optString("pushPayload", null));
            message.pushContent = json.optString("pushContent", null);
            message.callbackExtension = json.optString("callbackExtension", null);
            return message;
        } catch (JSONException e) {
            return null;
        }
    }

    /** A short description of the message (uuid, server id, session, type, time, status); "null" for none. */
    public static String toStringSimple(IMMessage message) {
        if (message == null) {
            return "null";
        }
        return "IMMessage{uuid=" + message.getUuid() + ", serverId=" + message.getServerId() + ", session="
                + message.getSessionType() + "/" + message.getSessionId() + ", type=" + message.getMsgType()
                + ", time=" + message.getTime() + ", status=" + message.getStatus() + "}";
    }

    @Override
    public String toString() {
        return toStringSimple(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMMessage && isTheSame((IMMessage) o);
    }

    @Override
    public int hashCode() {
        return uuid == null ? 0 : uuid.hashCode();
    }

    static String toJsonText(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        return toJsonValue(map).toString();
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                } catch (JSONException ignored) {
                    // a non-finite number has no JSON form and is left out
                }
            }
            return object;
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }

    static Map<String, Object> fromJsonText(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fromJsonValue(object.opt(key)));
        }
        return map;
    }

    private static Object fromJsonValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
